// Stand-in for the Vpon SDK, not the real one: banner sizes in dp.
package com.vpadn.ads;

public final class VpadnAdSize {

    public static final VpadnAdSize BANNER = new VpadnAdSize(320, 50);

    public static final VpadnAdSize IAB_LEADERBOARD = new VpadnAdSize(728, 90);

    private final int width;

    private final int height;

    private VpadnAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

/*
 * Declares a Main class whose entry point takes arguments and does nothing.
 */
package com.zenrimex.android.sdk.ads.adapter.vpon;

public class Main {
    
    public static void main(String[] args) {
    }

}

/*
 * Finds the colour that, drawn with the given alpha over white, blends to the source colour. Each
 * channel c' solves a/255·c' + (1 − a/255)·255 = c, clamped to 0–255; source 128 at alpha 128
 * gives about 1.99, truncated to 1.
 */
package com.soldanex.ui;

import java.awt.Color;

public class UGraphic {
    public static Color getColorWithAlphaForWhiteBackground(Color source, int alphaLevel){
        int r = getChannelWithAlphaForWhiteBackground(source.getRed(), alphaLevel);
        int g = getChannelWithAlphaForWhiteBackground(source.getGreen(), alphaLevel);
        int b = getChannelWithAlphaForWhiteBackground(source.getBlue(), alphaLevel);
        return new Color(r, g, b, alphaLevel);
    }

    public static int getChannelWithAlphaForWhiteBackground(int channel, int alphaLevel){
        int v = (int) ((255.0 / alphaLevel) * (channel - 255) + 255);
        if (v < 0){
            return 0;
        } else if (v > 255){
            return 255;
        }

        return v;
    }
}

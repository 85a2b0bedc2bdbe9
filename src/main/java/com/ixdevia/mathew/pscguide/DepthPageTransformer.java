/*
 * ViewPager calls transformPage for each page with its offset from the current one: 0 is centred,
 * -1 a full page to the left, 1 a full page to the right.
 */
package com.ixdevia.mathew.pscguide;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page transition of the level pagers. The page leaving to the left slides as usual; the page
 * coming in from the right stays behind it, fading in and growing from three quarters of its size.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            // Off screen on either side.
            page.setAlpha(0f);
        } else if (position <= 0) {
            // The current page, or the one leaving to the left: the default slide.
            page.setAlpha(1f);
            // The same view passes through both branches as it scrolls, so the translation and
            // scale the right-hand branch set must be undone here.
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            // The page coming in from the right: cancel its slide so it stays in place behind.
            page.setAlpha(1f - position);
            // ViewPager has already slid the page right by position widths; shifting by -width ×
            // position cancels that, e.g. at 0.5 on a 1000 px page, -500 px.
            page.setTranslationX(page.getWidth() * -position);
            // Scale runs linearly from 0.75 at position 1 up to 1 at position 0; at 0.5 it is 0.75
            // + 0.25 × 0.5 = 0.875.
            float scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}

/*
 * Slides views horizontally into place with Rebound springs, either all children of a container as
 * a chain or a single view. Each view starts offset by three times the value
 * ModesFailureAssociated_2.NodeSensorTransformed returns for its context. The offset is negative
 * when NeedTransitSelection_2.TreeJumpedRectangular() is true, and the view springs back to
 * translation 0. A view becomes visible when its spring activates.
 */
package com.soltanor.vpn.tool;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringChain;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.bribeza.base.util.ModesFailureAssociated_2;
import com.bribeza.base.util.NeedTransitSelection_2;

import java.util.List;

public class ViewSpringAnimator {

    public static void animateChildren(final ViewGroup layout) {
        // Main spring tension 40 and friction 6; the springs that follow use tension 50 and
        // friction 7.
        SpringChain chain = SpringChain.create(40, 6, 50, 7);
        final float margin = ModesFailureAssociated_2.NodeSensorTransformed(layout.getContext()) * 3;
        for (int i = 0; i < layout.getChildCount(); i++) {
            final View child = layout.getChildAt(i);
            chain.addSpring(new SimpleSpringListener() {
                @Override
                public void onSpringActivate(Spring spring) {
                    super.onSpringActivate(spring);
                    child.setVisibility(View.VISIBLE);
                }

                @Override
                public void onSpringUpdate(Spring spring) {
                    float value = (float) spring.getCurrentValue();
                    child.setTranslationX(value);
                }
            });
        }
        List<Spring> springs = chain.getAllSprings();
        for (int i = 0; i < springs.size(); i++) {
            // Example: if the helper returns 10, every spring starts at 30, or at -30 when the
            // flag is true.
            double val = NeedTransitSelection_2.TreeJumpedRectangular() ? (double) (0.0F - margin) : margin;
            springs.get(i).setCurrentValue(val);
        }
        // Only the first spring is driven to 0; the chain pulls the others after it in child
        // order.
        chain.setControlSpringIndex(0).getControlSpring().setEndValue(0);
    }

    public static void animateView(final View view) {
        // Tension 130 and friction 13 for the single-view spring.
        SpringConfig config = new SpringConfig(130, 13);
        Spring spring = SpringSystem.create().createSpring();
        spring.setSpringConfig(config);
        final float margin = ModesFailureAssociated_2.NodeSensorTransformed(view.getContext()) * 3;
        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringActivate(Spring spring) {
                super.onSpringActivate(spring);
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSpringUpdate(Spring spring) {
                float value = (float) spring.getCurrentValue();
                view.setTranslationX(value);
            }
        });
        double val = NeedTransitSelection_2.TreeJumpedRectangular() ? (double) (0.0F - margin) : margin;
        spring.setCurrentValue(val);
        spring.setEndValue(0);

    }
}

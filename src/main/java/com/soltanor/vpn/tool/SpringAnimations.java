/*
 * Slides views horizontally into place with Rebound springs: animateChildren staggers every child
 * of a container through a SpringChain, and slideIn animates one view with its own spring. Both
 * start each spring at three times a value that ModesFailureAssociated_2 returns for the view's
 * context, negated when NeedTransitSelection_2.TreeJumpedRectangular() is true. They then drive
 * the spring to zero, while listeners copy its value into translationX and make the view visible
 * when motion starts.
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

public class SpringAnimations {

    public static void animateChildren(ViewGroup container) {
        // Create a spring chain with tension and friction tuned to create a nice
        // staggering tension effect.
        SpringChain chain = SpringChain.create(40, 6, 50, 7);
        float slideInFactor = ModesFailureAssociated_2.NodeSensorTransformed(container.getContext()) * 3;
        for (int i = 0; i < container.getChildCount(); i++) {
            final View child = container.getChildAt(i);
            // One spring is added per child, in child order, so index i of getAllSprings matches
            // child i.
            chain.addSpring(new SimpleSpringListener() {

                @Override
                public void onSpringActivate(Spring spring) {
                    super.onSpringActivate(spring);
                    child.setVisibility(View.VISIBLE);
                }

                @Override
                public void onSpringUpdate(Spring spring) {
                    float val = (float) spring.getCurrentValue();
                    child.setTranslationX(val);
                }
            });
        }

        List<Spring> springs = chain.getAllSprings();
        for (int i = 0; i < springs.size(); i++) {
            Spring spring = springs.get(i);
            // The side check runs for each spring but yields one offset, so all children start on
            // the same side at the same distance.
            double endValue = NeedTransitSelection_2.TreeJumpedRectangular() ? 0f - slideInFactor : slideInFactor;
            spring.setCurrentValue(endValue);
        }
        // Configure the spring chain to start animating.
        chain.setControlSpringIndex(0).getControlSpring().setEndValue(0);
    }

    public static void slideIn(final View view) {
        SpringConfig mConfig = new SpringConfig(130f, 13f);
        Spring spring = SpringSystem.create().createSpring();
        spring.setSpringConfig(mConfig);
        float slideInFactor = ModesFailureAssociated_2.NodeSensorTransformed(view.getContext()) * 3;
        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringActivate(Spring spring) {
                super.onSpringActivate(spring);
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSpringUpdate(Spring spring) {
                float val = (float) spring.getCurrentValue();
                view.setTranslationX(val);
            }
        });
        // Start the spring down.
        spring.setCurrentValue(NeedTransitSelection_2.TreeJumpedRectangular() ? 0f - slideInFactor : slideInFactor);
        // Setting the end value away from the current offset is what activates the spring and
        // starts the listener callbacks.
        spring.setEndValue(0);
    }
}

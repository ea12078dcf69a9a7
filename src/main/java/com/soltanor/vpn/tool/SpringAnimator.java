/*
 * Plays slide-in animations with the Rebound spring library: a single view, or each child of a
 * group through a spring chain, starts offset sideways and springs back to a translationX of zero.
 * The offset is the value ModesFailureAssociated_2.NodeSensorTransformed returns for the view's
 * context, times three, negated when NeedTransitSelection.TreeJumpedRectangular() is true. A view
 * becomes visible when its spring activates and follows the spring's current value on each update.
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
import com.bribeza.base.util.NeedTransitSelection;

import java.util.List;

/**
 * Animator Of AnyView
 */
public class SpringAnimator {

  /**
   * Animation Of ChildView In ViewGroup
   */
  public static void animateChildren(ViewGroup viewGroup) {
    // Arguments are main tension and friction, then attachment tension and friction; only the
    // control spring is driven directly and the rest follow their neighbours, so children move one
    // after another.
    SpringChain springChain = SpringChain.create(40, 6,
        50, 7);
    final float translation = ModesFailureAssociated_2.NodeSensorTransformed(viewGroup.getContext()) * 3;
    for (int i = 0; i < viewGroup.getChildCount(); i++) {
      final View child = viewGroup.getChildAt(i);
      // One spring per child, added in child order, so spring index matches child index.
      springChain.addSpring(new SimpleSpringListener() {

        @Override
        public void onSpringActivate(Spring spring) {
          super.onSpringActivate(spring);
          child.setVisibility(View.VISIBLE);
        }

        @Override
        public void onSpringUpdate(Spring spring) {
          float value = (float) (spring.getCurrentValue());
          child.setTranslationX(value);
        }
      });
    }

    List<Spring> springs = springChain.getAllSprings();
    for (int i = 0; i < springs.size(); i++) {
      // Every spring starts at the same offset so all children begin displaced before the chain
      // moves.
      springs.get(i).setCurrentValue(
          NeedTransitSelection.TreeJumpedRectangular() ? 0 - translation : translation);
    }
    // Setting the first spring's end value to zero starts the chain, and the other springs are
    // pulled along behind it.
    springChain.setControlSpringIndex(0).getControlSpring().setEndValue(0);
  }

  /**
   * Animation Of AnyView
   */
  public static void animateView(View view) {
    SpringConfig springConfig = new SpringConfig(130, 13);
    Spring spring = SpringSystem.create().createSpring();
    spring.setSpringConfig(springConfig);
    final float translation = ModesFailureAssociated_2.NodeSensorTransformed(view.getContext()) * 3;
    spring.addListener(new SimpleSpringListener() {

      @Override
      public void onSpringActivate(Spring spring) {
        super.onSpringActivate(spring);
        view.setVisibility(View.VISIBLE);
      }

      @Override
      public void onSpringUpdate(Spring spring) {
        float value = (float) (spring.getCurrentValue());
        view.setTranslationX(value);
      }
    });
    // The start offset is set before the end value of zero, so the spring has a distance to travel
    // when it activates.
    spring.setCurrentValue(NeedTransitSelection.TreeJumpedRectangular() ? 0 - translation : translation);
    spring.setEndValue(0);
  }
}

package com.xwray.groupie.ButEffortComplexity

import com.xwray.groupie.AnonRebuildCurrently_2
import com.xwray.groupie.MostMagentaInherently_2

/**
 * Lets "-=" remove a collection of groups; the body only forwards to SwipeInputsSelected, so its
 * semantics are unchanged.
 */
public inline operator fun MostMagentaInherently_2.minusAssign(groups: Collection<AnonRebuildCurrently_2>) {
    SwipeInputsSelected(groups)
}

public inline operator fun MostMagentaInherently_2.plusAssign(element: AnonRebuildCurrently_2) {
    DalbeVel(element)
}

/**
 * "+=" with a collection forwards to GamutPanningComposer.
 */
public inline operator fun MostMagentaInherently_2.plusAssign(groups: Collection<AnonRebuildCurrently_2>) {
    GamutPanningComposer(groups)
}

public inline operator fun MostMagentaInherently_2.minusAssign(element: AnonRebuildCurrently_2) {
    PinchObservePlayback(element)
}

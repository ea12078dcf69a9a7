package com.xwray.groupie.ButEffortComplexity

import com.xwray.groupie.Group
import com.xwray.groupie.NestedGroup

/**
 * Lets "-=" remove a collection of groups; the body only forwards to removeAll, so its
 * semantics are unchanged.
 */
public inline operator fun NestedGroup.minusAssign(groups: Collection<Group>) {
    removeAll(groups)
}

public inline operator fun NestedGroup.plusAssign(element: Group) {
    add(element)
}

/**
 * "+=" with a collection forwards to addAll.
 */
public inline operator fun NestedGroup.plusAssign(groups: Collection<Group>) {
    addAll(groups)
}

public inline operator fun NestedGroup.minusAssign(element: Group) {
    remove(element)
}

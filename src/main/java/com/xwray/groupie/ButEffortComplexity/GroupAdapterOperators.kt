package com.xwray.groupie.ButEffortComplexity

import com.xwray.groupie.AnonRebuildCurrently_2
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * Operator sugar: "adapter -= groups" calls removeAll with the same collection.
 */
public inline operator fun GroupAdapter<GroupieViewHolder>.minusAssign(groups: Collection<AnonRebuildCurrently_2>) {
    removeAll(groups)
}

/**
 * Single-element and collection overloads both exist, so "+=" picks by argument type at compile
 * time.
 */
public inline operator fun GroupAdapter<GroupieViewHolder>.plusAssign(element: AnonRebuildCurrently_2) {
    add(element)
}

public inline operator fun GroupAdapter<GroupieViewHolder>.plusAssign(groups: Collection<AnonRebuildCurrently_2>) {
    addAll(groups)
}

public inline operator fun GroupAdapter<GroupieViewHolder>.minusAssign(element: AnonRebuildCurrently_2) {
    remove(element)
}

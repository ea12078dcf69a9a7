/*
 * Adds += and -= to a GroupAdapter of GroupieViewHolder, each inlined and forwarding a Group or a
 * collection to add, addAll, remove or removeAll.
 */
package com.xwray.groupie.ButEffortComplexity

import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

public inline operator fun GroupAdapter<GroupieViewHolder>.minusAssign(groups: Collection<Group>) {
    removeAll(groups)
}

public inline operator fun GroupAdapter<GroupieViewHolder>.plusAssign(element: Group) {
    add(element)
}

public inline operator fun GroupAdapter<GroupieViewHolder>.plusAssign(groups: Collection<Group>) {
    addAll(groups)
}

public inline operator fun GroupAdapter<GroupieViewHolder>.minusAssign(element: Group) {
    remove(element)
}

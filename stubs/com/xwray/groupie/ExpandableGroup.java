// Stand-in for Groupie, not the real library: a header row with child groups that show while the
// group is expanded; toggling inserts or removes the child rows and tells the adapter.
package com.xwray.groupie;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ExpandableGroup extends NestedGroup {
    private final Group parent;
    private boolean isExpanded;
    private final List<Group> children = new ArrayList<>();

    public ExpandableGroup(@NonNull Group expandableItem, boolean isExpanded) {
        this.parent = expandableItem;
        this.isExpanded = isExpanded;
        ((ExpandableItem) expandableItem).setExpandableGroup(this);
        parent.registerGroupDataObserver(this);
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void onToggleExpanded() {
        int oldCount = getItemCount();
        isExpanded = !isExpanded;
        int newCount = getItemCount();
        if (oldCount > newCount) {
            notifyItemRangeRemoved(newCount, oldCount - newCount);
        } else {
            notifyItemRangeInserted(oldCount, newCount - oldCount);
        }
    }

    @Override
    public int getGroupCount() {
        return 1 + (isExpanded ? children.size() : 0);
    }

    @NonNull
    @Override
    public Group getGroup(int position) {
        return position == 0 ? parent : children.get(position - 1);
    }

    @Override
    public void add(@NonNull Group group) {
        int start = getItemCount();
        children.add(group);
        group.registerGroupDataObserver(this);
        if (isExpanded) notifyItemRangeInserted(start, group.getItemCount());
    }

    @Override
    public void addAll(@NonNull Collection<? extends Group> groups) {
        for (Group group : groups) add(group);
    }

    @Override
    public void remove(@NonNull Group group) {
        if (!children.contains(group)) return;
        int start = getItemCountBeforeGroup(group);
        children.remove(group);
        group.unregisterGroupDataObserver(this);
        if (isExpanded) notifyItemRangeRemoved(start, group.getItemCount());
    }

    @Override
    public void removeAll(@NonNull Collection<? extends Group> groups) {
        for (Group group : new ArrayList<>(groups)) remove(group);
    }

    // Rows of a hidden child are not on screen, so their changes are not passed on.
    @Override
    public void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount) {
        if (isExpanded || group == parent) super.onItemRangeInserted(group, positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount) {
        if (isExpanded || group == parent) super.onItemRangeRemoved(group, positionStart, itemCount);
    }
}

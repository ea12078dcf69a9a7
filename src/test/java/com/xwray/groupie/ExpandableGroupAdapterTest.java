package com.xwray.groupie;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExpandableGroupAdapterTest {

    static class TextItem extends BindableItem<ViewBinding> {
        final String text;

        TextItem(String text) {
            this.text = text;
        }

        @Override
        public int getLayout() {
            return android.R.layout.simple_list_item_1;
        }

        @NonNull
        @Override
        protected ViewBinding initializeViewBinding(@NonNull View view) {
            return () -> view;
        }

        @Override
        public void bind(@NonNull ViewBinding viewBinding, int position) {
            ((TextView) viewBinding.getRoot()).setText(text);
        }
    }

    static class HeaderItem extends TextItem implements ExpandableItem {
        ExpandableGroup group;

        HeaderItem() {
            super("header");
        }

        @Override
        public void setExpandableGroup(@NonNull ExpandableGroup onToggleListener) {
            group = onToggleListener;
        }
    }

    @Test
    public void expandableGroupShowsAndHidesItsRowsAndTheAdapterBindsThem() {
        HeaderItem header = new HeaderItem();
        ExpandableGroup group = new ExpandableGroup(header, false);
        group.add(new TextItem("a"));
        group.add(new TextItem("b"));
        GroupAdapter<GroupieViewHolder> adapter = new GroupAdapter<>();
        List<String> changes = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                changes.add("+" + positionStart + "," + itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                changes.add("-" + positionStart + "," + itemCount);
            }
        });
        List<Group> groups = new ArrayList<>();
        groups.add(group);
        adapter.update(groups);
        assertEquals(1, adapter.getItemCount());

        header.group.onToggleExpanded();
        assertEquals(3, adapter.getItemCount());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        GroupieViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(2));
        adapter.onBindViewHolder(holder, 2);
        assertEquals("b", ((TextView) holder.itemView).getText().toString());

        header.group.onToggleExpanded();
        assertEquals(1, adapter.getItemCount());
        assertEquals(List.of("+1,2", "-1,2"), changes);
    }
}

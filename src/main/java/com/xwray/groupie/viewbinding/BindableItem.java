package com.xwray.groupie.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.Item;

import java.util.List;

/**
 * BindableItem is a subclass of {@link Item} that supports view binding.
 * Users should implement {@link #initializeViewBinding(View)} to create the binding instance,
 * then implement {@link #bind(ViewBinding, int)} to bind data to the generated
 * binding.
 *
 * Users may want to override {@link #bind(ViewBinding, int, List)} for more fine tuned
 * control over binding, such as extracting bits out of the payload object.
 *
 * <pre>{@code
 * class UserItem(private val user: User) : BindableItem<UserItemBinding>() {
 *
 *     override fun initializeViewBinding(view: View) = UserItemBinding.bind(view)
 *
 *     override fun getLayout() = R.layout.user_item
 *
 *     override fun bind(viewBinding: UserItemBinding, position: Int) {
 *         viewBinding.userNameText.text = user.name
 *         viewBinding.root.setOnClickListener {
 *              println("User name is ${user.name}")
 *         }
 *     }
 * }
 * }</pre>
 *
 * @see GroupieViewHolder
 */
public abstract class BindableItem<T extends ViewBinding> extends Item<GroupieViewHolder<T>> {

    protected BindableItem(long id) {
        super(id);
    }

    public BindableItem() {
        super();
    }

    @Override
    public void bind(@NonNull GroupieViewHolder<T> viewHolder, int position) {
        // The binding path routes through the payload overload below, so this two-argument form is
        // never used for this item type and fails loudly if reached.
        throw new RuntimeException("Doesn't get called");
    }

    /**
     * You get provided with viewBinding and can update the contents of the Item
     * however you like.
     */
    public abstract void bind(@NonNull T viewBinding, int position);

    /**
     * Override this method if you want to do bit-wise updates based on the
     * payload. For example, if your layout contains 5 views, but only
     * 1 of them needs to change, then simply update that view in this
     * method.
     *
     * The default implementation just calls through to {@link #bind(ViewBinding, int)}
     */
    public void bind(@NonNull T viewBinding, int position, @NonNull List<Object> payloads) {
        // Ignores payloads, so a partial update redraws the whole item unless this overload is
        // overridden.
        bind(viewBinding, position);
    }

    /**
     * Return your initialised ViewBinding by passing in the given view, which is
     * the root view for your item layout.
     */
    @NonNull
    protected abstract T initializeViewBinding(@NonNull View view);

    @NonNull
    @Override
    public GroupieViewHolder<T> createViewHolder(@NonNull View view) {
        // The binding is created once per holder and kept in it, so bind calls reuse it instead of
        // looking views up again.
        T binding = initializeViewBinding(view);
        return new GroupieViewHolder<>(binding);
    }

    @Override
    public void bind(
            @NonNull GroupieViewHolder<T> viewHolder,
            int position,
            @NonNull List<Object> payloads
    ) {
        // Every bind, with or without payloads, arrives here; an empty payload list still reaches
        // the two-argument bind through the default overload.
        bind(viewHolder.binding, position, payloads);
    }

}

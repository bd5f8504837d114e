/*
 * Exposes the views of memo_item as final public fields and provides the static inflate and bind
 * entry points. Here the layout root itself is a public field, root, typed as a LinearLayout.
 * Beside it are nine id-bearing views: four ImageButtons, three TextViews, one ImageView and one
 * RelativeLayout. Every overload without a component uses DataBindingUtil's default component and
 * ends in ViewDataBinding with the memo_item layout id.
 */
package com.pribelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for memo_item: one field for each view with an id, in name order.
 */
public abstract class MemoItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton first;
    @NonNull
    public final android.widget.ImageButton fourth;
    @NonNull
    public final android.widget.ImageView icUp;
    @NonNull
    public final android.widget.TextView memo;
    @NonNull
    public final android.widget.TextView memoExt;
    @NonNull
    public final android.widget.TextView no;
    /**
     * Refers to the same view as getRoot(), but typed as LinearLayout.
     */
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.ImageButton second;
    @NonNull
    public final android.widget.ImageButton third;
    @NonNull
    public final android.widget.RelativeLayout toggle;

    /**
     * Parameters follow field order. The four ImageButtons share a type, so passing them out of
     * order compiles but wires the wrong buttons.
     */
    protected MemoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton first
        , android.widget.ImageButton fourth
        , android.widget.ImageView icUp
        , android.widget.TextView memo
        , android.widget.TextView memoExt
        , android.widget.TextView no
        , android.widget.LinearLayout root
        , android.widget.ImageButton second
        , android.widget.ImageButton third
        , android.widget.RelativeLayout toggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.first = first;
        this.fourth = fourth;
        this.icUp = icUp;
        this.memo = memo;
        this.memoExt = memoExt;
        this.no = no;
        this.root = root;
        this.second = second;
        this.third = third;
        this.toggle = toggle;
    }

    @NonNull
    public static MemoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MemoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the new tree is added to root; root may be null.
        return (MemoItemBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.memo_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MemoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MemoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached: there is no parent and attachToRoot is false.
        return (MemoItemBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.memo_item, null, false, bindingComponent);
    }
    public static MemoItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MemoItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree instead of inflating a new one.
        return (MemoItemBinding)bind(bindingComponent, view, com.pribelix.app.R.layout.memo_item);
    }

}

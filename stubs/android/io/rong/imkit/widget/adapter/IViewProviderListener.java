package io.rong.imkit.widget.adapter;

/**
 * Stand-in for RongCloud IM kit's IViewProviderListener: told when an item's view is clicked.
 */
public interface IViewProviderListener<T> {

    void onViewClick(int clickType, T data);
}

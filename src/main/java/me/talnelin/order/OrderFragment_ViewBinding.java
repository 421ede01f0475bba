/*
 * Connects uberButton in a fragment's view to OrderFragment.orderUber() through a debouncing click
 * listener. unbind() detaches that listener again and can run only once per binding.
 */
package me.talnelin.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.talnelin.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  private View view;

  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    view = Utils.findRequiredView(source, R.id.uberButton, "method 'orderUber'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.orderUber();
      }
    });
  }

  @Override
  public final void unbind() {
    // A second unbind() finds target already null and throws here instead of touching a cleared
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view.setOnClickListener(null);
    view = null;
  }
}

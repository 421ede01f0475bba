/*
 * Fills OrderProgressFragment.progressStatusTextView from the source view by id and type, and
 * unbind() nulls it again.
 */
package me.talnelin.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.talnelin.R;

public class OrderProgressFragment_ViewBinding implements Unbinder {
  private OrderProgressFragment target;

  public OrderProgressFragment_ViewBinding(OrderProgressFragment target, View source) {
    this.target = target;

    target.progressStatusTextView = Utils.findRequiredViewAsType(source, R.id.progressStatusTextView, "field 'progressStatusTextView'", TextView.class);
  }

  @Override
  public final void unbind() {
    // The target is copied to a local so the field can be cleared first. A repeated unbind() then
    // sees null and throws.
    OrderProgressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressStatusTextView = null;
  }
}

/*
 * Assigns FaqActivity's toolbar field from the my_toolbar view and clears it again on unbind.
 */
package me.talnelin.faq;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.talnelin.R;

public class FaqActivity_ViewBinding implements Unbinder {
  private FaqActivity target;

  public FaqActivity_ViewBinding(FaqActivity target, View source) {
    this.target = target;

    // Throws if no view has this id or the view is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public final void unbind() {
    FaqActivity target = this.target;
    // Guards against a second unbind: the first one sets target to null, so a repeat throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}

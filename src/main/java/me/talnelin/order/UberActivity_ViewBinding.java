/*
 * Binds an UberActivity's view fields from a source view. Three buttons each get a field plus a
 * debouncing click listener that calls the matching activity method, and seven more fields are
 * looked up by id and type. unbind() clears all ten fields, detaches the three listeners and
 * throws if run again.
 */
package me.talnelin.order;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.talnelin.R;

public class UberActivity_ViewBinding implements Unbinder {
  private UberActivity target;

  /**
   * These keep the button views so unbind() can still reach them after the activity's button
   * fields are nulled.
   */
  private View orderUberButtonView;
  private View callDriverButtonView;
  private View messageDriverButtonView;

  public UberActivity_ViewBinding(final UberActivity target, View source) {
    this.target = target;

    // One local is reused for each button: it is found as a plain View, cast to Button for the
    // field, and stored for unbind().
    View view;
    // findRequiredView fails when the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.orderUberButton, "field 'orderUberButton' and method 'orderUberButtonClicked'");
    target.orderUberButton = Utils.castView(view, R.id.orderUberButton, "field 'orderUberButton'", Button.class);
    orderUberButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.orderUberButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.callDriverButton, "field 'callDriverButton' and method 'callDriver'");
    target.callDriverButton = Utils.castView(view, R.id.callDriverButton, "field 'callDriverButton'", Button.class);
    callDriverButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.callDriver();
      }
    });
    view = Utils.findRequiredView(source, R.id.messageDriverButton, "field 'messageDriverButton' and method 'messageDriver'");
    target.messageDriverButton = Utils.castView(view, R.id.messageDriverButton, "field 'messageDriverButton'", Button.class);
    messageDriverButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.messageDriver();
      }
    });
    target.driverNameTV = Utils.findRequiredViewAsType(source, R.id.driverNameTextView, "field 'driverNameTV'", TextView.class);
    target.driverRatingTV = Utils.findRequiredViewAsType(source, R.id.driverStarTextView, "field 'driverRatingTV'", TextView.class);
    target.etaTV = Utils.findRequiredViewAsType(source, R.id.driverTimeTextView, "field 'etaTV'", TextView.class);
    target.plateTV = Utils.findRequiredViewAsType(source, R.id.driverPlateTextView, "field 'plateTV'", TextView.class);
    target.vehicleTV = Utils.findRequiredViewAsType(source, R.id.driverCarTextView, "field 'vehicleTV'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.uberProgressBar, "field 'progressBar'", ProgressBar.class);
    // The supportUsBtn id is bound as a TextView into uberInfoTV. The cast succeeds for a TextView
    // or any subclass, Button included.
    target.uberInfoTV = Utils.findRequiredViewAsType(source, R.id.supportUsBtn, "field 'uberInfoTV'", TextView.class);
  }

  @Override
  public final void unbind() {
    UberActivity target = this.target;
    // A repeated unbind() finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderUberButton = null;
    target.callDriverButton = null;
    target.messageDriverButton = null;
    target.driverNameTV = null;
    target.driverRatingTV = null;
    target.etaTV = null;
    target.plateTV = null;
    target.vehicleTV = null;
    target.progressBar = null;
    target.uberInfoTV = null;

    // The listeners are removed through the stored views because the activity's button fields were
    // already nulled above.
    orderUberButtonView.setOnClickListener(null);
    orderUberButtonView = null;
    callDriverButtonView.setOnClickListener(null);
    callDriverButtonView = null;
    messageDriverButtonView.setOnClickListener(null);
    messageDriverButtonView = null;
  }
}

/*
 * Binds TutorialActivity's pager, three indicator images and next button from a source view, and
 * wires the button's debounced clicks to onBtnTextClicked(). unbind() clears the five fields and
 * the listener, and throws if called again.
 */
package me.talnelin.tutorial;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.talnelin.R;

public class TutorialActivity_ViewBinding implements Unbinder {
  private TutorialActivity target;

  /**
   * Holds the next-button view so unbind() can detach its listener after btnNext has been nulled.
   */
  private View view;

  public TutorialActivity_ViewBinding(final TutorialActivity target, View source) {
    this.target = target;

    // This local shadows the field. The button is found, cast to TextView for btnNext, and only
    // then stored in the field through this.view.
    View view;
    target.tutorialPager = Utils.findRequiredViewAsType(source, R.id.pager_tutorial, "field 'tutorialPager'", ViewPager.class);
    target.indroIndicator0 = Utils.findRequiredViewAsType(source, R.id.intro_indicator_0, "field 'indroIndicator0'", ImageView.class);
    target.indroIndicator1 = Utils.findRequiredViewAsType(source, R.id.intro_indicator_1, "field 'indroIndicator1'", ImageView.class);
    target.indroIndicator2 = Utils.findRequiredViewAsType(source, R.id.intro_indicator_2, "field 'indroIndicator2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onBtnTextClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    this.view = view;
    // The debouncing listener ignores a further click until the main thread has handled the first,
    // so a quick double tap advances one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onBtnTextClicked();
      }
    });
  }

  @Override
  public final void unbind() {
    TutorialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tutorialPager = null;
    target.indroIndicator0 = null;
    target.indroIndicator1 = null;
    target.indroIndicator2 = null;
    target.btnNext = null;

    view.setOnClickListener(null);
    view = null;
  }
}

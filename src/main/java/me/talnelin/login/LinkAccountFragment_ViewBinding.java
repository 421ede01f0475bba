/*
 * Connects LinkAccountFragment to its inflated layout. The constructor looks up views by id,
 * stores two of them in the fragment's fields, and sends clicks on the link and support buttons to
 * the fragment's two handler methods. The clickable views are kept here so that unbind can detach
 * their listeners and clear the fragment's fields.
 */
package me.talnelin.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.talnelin.R;

public class LinkAccountFragment_ViewBinding implements Unbinder {
  private LinkAccountFragment target;

  private View supportUsBtnView;

  private View linkAccountBtnView;

  public LinkAccountFragment_ViewBinding(final LinkAccountFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with the quoted description if the id is missing from the layout
    // or the view has another type.
    target.agreementBtn = Utils.findRequiredViewAsType(source, R.id.agreementBtn, "field 'agreementBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linkAccountBtn, "field 'linkAccountBtn' and method 'onLinkAccountButtonClicked'");
    target.linkAccountBtn = Utils.castView(view, R.id.linkAccountBtn, "field 'linkAccountBtn'", Button.class);
    linkAccountBtnView = view;
    // ButterKnife's debouncing listener ignores clicks that follow closely after a handled one, so
    // a quick double tap does not show two login dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onLinkAccountButtonClicked();
      }
    });
    // supportUsBtn has no field in the fragment, so only its click is bound, and the click goes to
    // the download handler.
    view = Utils.findRequiredView(source, R.id.supportUsBtn, "method 'onDownloadOfficialUberButtonClicked'");
    supportUsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onDownloadOfficialUberButtonClicked();
      }
    });
  }

  @Override
  public final void unbind() {
    LinkAccountFragment target = this.target;
    // A second unbind fails here because the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agreementBtn = null;
    target.linkAccountBtn = null;

    // Removing the listeners drops the anonymous classes that still refer to the fragment.
    linkAccountBtnView.setOnClickListener(null);
    linkAccountBtnView = null;
    supportUsBtnView.setOnClickListener(null);
    supportUsBtnView = null;
  }
}

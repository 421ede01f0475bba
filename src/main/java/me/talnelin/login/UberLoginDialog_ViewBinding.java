/*
 * Assigns UberLoginDialog's progress bar and web view from the inflated layout by id, failing if
 * either is missing or has the wrong type. unbind clears both fields and fails if it is called a
 * second time.
 */
package me.talnelin.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.talnelin.R;

public class UberLoginDialog_ViewBinding implements Unbinder {
  private UberLoginDialog target;

  public UberLoginDialog_ViewBinding(UberLoginDialog target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_dialog_auth, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview_dialog_auth, "field 'webView'", WebView.class);
  }

  @Override
  public final void unbind() {
    UberLoginDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.webView = null;
  }
}

/*
 * Binds the common text item layout, a LinearLayout root containing a single TextView. inflate
 * creates the view tree and passes it to bind. bind finds the TextView by id and wraps both views,
 * or throws if the TextView is absent.
 */
package com.dy.easy.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_im.R;

public final class ImItemCommonTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommonText;

  private ImItemCommonTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCommonText) {
    this.rootView = rootView;
    this.tvCommonText = tvCommonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemCommonTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemCommonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent only supplies layout params. The
    // addView below attaches when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.im_item_common_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemCommonTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCommonText;
      TextView tvCommonText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ImItemCommonTextBinding((LinearLayout) rootView, tvCommonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

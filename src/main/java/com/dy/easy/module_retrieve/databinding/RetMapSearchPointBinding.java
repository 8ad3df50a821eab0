/*
 * Binds the ret_map_search_point layout, which holds a Baidu map SDK MapView alongside image,
 * layout and text views, into one holder of typed references. inflate creates the tree from the
 * resource and passes the root to bind. bind resolves thirteen views by ID in field order and
 * throws NullPointerException naming the first that is absent. The binding only stores references;
 * nothing here forwards lifecycle calls to the MapView.
 */
package com.dy.easy.module_retrieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dy.easy.module_retrieve.R;

public final class RetMapSearchPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivMapSearch;

  @NonNull
  public final ImageView ivMapSearchIcon;

  @NonNull
  public final ImageView ivMapSearchPoint;

  @NonNull
  public final ImageView ivRetMapTriangle;

  @NonNull
  public final LinearLayout llMapSearch;

  @NonNull
  public final LinearLayout llMapSearchPoint;

  @NonNull
  public final LinearLayout llRetMapAddress;

  /**
   * This is a MapView from the Baidu map SDK. The binding holds the reference but calls none of
   * its methods.
   */
  @NonNull
  public final MapView searchMap;

  @NonNull
  public final TextView tvMapPointAddress;

  @NonNull
  public final TextView tvMapSearch;

  @NonNull
  public final TextView tvMapSearchSure;

  @NonNull
  public final TextView tvRetMapAdd;

  @NonNull
  public final TextView tvRetMapCancel;

  /**
   * The constructor is private, so instances come only from bind, which passes every argument only
   * after checking it is non-null.
   */
  private RetMapSearchPointBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivMapSearch, @NonNull ImageView ivMapSearchIcon,
      @NonNull ImageView ivMapSearchPoint, @NonNull ImageView ivRetMapTriangle,
      @NonNull LinearLayout llMapSearch, @NonNull LinearLayout llMapSearchPoint,
      @NonNull LinearLayout llRetMapAddress, @NonNull MapView searchMap,
      @NonNull TextView tvMapPointAddress, @NonNull TextView tvMapSearch,
      @NonNull TextView tvMapSearchSure, @NonNull TextView tvRetMapAdd,
      @NonNull TextView tvRetMapCancel) {
    this.rootView = rootView;
    this.ivMapSearch = ivMapSearch;
    this.ivMapSearchIcon = ivMapSearchIcon;
    this.ivMapSearchPoint = ivMapSearchPoint;
    this.ivRetMapTriangle = ivRetMapTriangle;
    this.llMapSearch = llMapSearch;
    this.llMapSearchPoint = llMapSearchPoint;
    this.llRetMapAddress = llRetMapAddress;
    this.searchMap = searchMap;
    this.tvMapPointAddress = tvMapPointAddress;
    this.tvMapSearch = tvMapSearch;
    this.tvMapSearchSure = tvMapSearchSure;
    this.tvRetMapAdd = tvRetMapAdd;
    this.tvRetMapCancel = tvRetMapCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RetMapSearchPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetMapSearchPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.ret_map_search_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetMapSearchPointBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the exception below, with id still
    // naming the view that failed.
    missingId: {
      // Lookup order follows field order and decides which ID is reported when several views are
      // missing. For example, if both llMapSearch and tvRetMapCancel are absent, only llMapSearch
      // is named.
      id = R.id.ivMapSearch;
      ImageView ivMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivMapSearch == null) {
        break missingId;
      }

      id = R.id.ivMapSearchIcon;
      ImageView ivMapSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMapSearchIcon == null) {
        break missingId;
      }

      id = R.id.ivMapSearchPoint;
      ImageView ivMapSearchPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivMapSearchPoint == null) {
        break missingId;
      }

      id = R.id.ivRetMapTriangle;
      ImageView ivRetMapTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivRetMapTriangle == null) {
        break missingId;
      }

      id = R.id.llMapSearch;
      LinearLayout llMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (llMapSearch == null) {
        break missingId;
      }

      id = R.id.llMapSearchPoint;
      LinearLayout llMapSearchPoint = ViewBindings.findChildViewById(rootView, id);
      if (llMapSearchPoint == null) {
        break missingId;
      }

      id = R.id.llRetMapAddress;
      LinearLayout llRetMapAddress = ViewBindings.findChildViewById(rootView, id);
      if (llRetMapAddress == null) {
        break missingId;
      }

      id = R.id.searchMap;
      // findChildViewById's generic return type lets the result be assigned as a MapView. A view
      // with this ID but of another type fails with ClassCastException at this assignment.
      MapView searchMap = ViewBindings.findChildViewById(rootView, id);
      if (searchMap == null) {
        break missingId;
      }

      id = R.id.tvMapPointAddress;
      TextView tvMapPointAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMapPointAddress == null) {
        break missingId;
      }

      id = R.id.tvMapSearch;
      TextView tvMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvMapSearch == null) {
        break missingId;
      }

      id = R.id.tvMapSearchSure;
      TextView tvMapSearchSure = ViewBindings.findChildViewById(rootView, id);
      if (tvMapSearchSure == null) {
        break missingId;
      }

      id = R.id.tvRetMapAdd;
      TextView tvRetMapAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvRetMapAdd == null) {
        break missingId;
      }

      id = R.id.tvRetMapCancel;
      TextView tvRetMapCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvRetMapCancel == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups returned non-null. The root cast
      // assumes a LinearLayoutCompat.
      return new RetMapSearchPointBinding((LinearLayoutCompat) rootView, ivMapSearch,
          ivMapSearchIcon, ivMapSearchPoint, ivRetMapTriangle, llMapSearch, llMapSearchPoint,
          llRetMapAddress, searchMap, tvMapPointAddress, tvMapSearch, tvMapSearchSure, tvRetMapAdd,
          tvRetMapCancel);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no resource entry.
    // Otherwise it yields the package:id/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds typed access to the net car line schedule screen layout. Either inflate overload parses
 * the layout resource and then hands the resulting root to bind. bind looks up each required child
 * by ID and stores it in a public final field. The two included layouts are wrapped in their own
 * binding objects. The private constructor is reached only through bind, so callers must obtain an
 * instance by inflating or by binding an existing view before touching any field.
 */
package com.dy.easy.module_nc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.module_nc.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NcActivityNetCarLineScheduleBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts whatever view it receives to LinearLayout, so a root
   * of another type fails with ClassCastException, and only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DyStatusLayout dyStatusLayout;

  /**
   * Holds a nested binding rather than a plain view, so children of the included carpool group are
   * reached through this object's own fields.
   */
  @NonNull
  public final NcScheduleCarpoolGroupBinding ilCarpoolGroup;

  /**
   * Nested binding for the included common top title bar; its children are reached through this
   * object.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilLineScheduleBar;

  @NonNull
  public final LinearLayout llFilterParking;

  @NonNull
  public final LinearLayout llFilterSeat;

  @NonNull
  public final LinearLayout llFilterTime;

  @NonNull
  public final LinearLayout llNetCarFilter;

  /**
   * The refresh header, list and refresh layout are each found by ID anywhere under the root; bind
   * does not check how they are nested relative to each other.
   */
  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final RecyclerView refreshRecycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAfterDay;

  @NonNull
  public final TextView tvBeforeDay;

  @NonNull
  public final TextView tvNetCarDayTime;

  @NonNull
  public final TextView tvParkingTitle;

  @NonNull
  public final TextView tvSeatTitle;

  @NonNull
  public final TextView tvTimeTitle;

  private NcActivityNetCarLineScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull DyStatusLayout dyStatusLayout, @NonNull NcScheduleCarpoolGroupBinding ilCarpoolGroup,
      @NonNull CommonTopTitleBarBinding ilLineScheduleBar, @NonNull LinearLayout llFilterParking,
      @NonNull LinearLayout llFilterSeat, @NonNull LinearLayout llFilterTime,
      @NonNull LinearLayout llNetCarFilter, @NonNull ClassicsHeader refreshHeader,
      @NonNull RecyclerView refreshRecycleView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvAfterDay, @NonNull TextView tvBeforeDay, @NonNull TextView tvNetCarDayTime,
      @NonNull TextView tvParkingTitle, @NonNull TextView tvSeatTitle,
      @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.dyStatusLayout = dyStatusLayout;
    this.ilCarpoolGroup = ilCarpoolGroup;
    this.ilLineScheduleBar = ilLineScheduleBar;
    this.llFilterParking = llFilterParking;
    this.llFilterSeat = llFilterSeat;
    this.llFilterTime = llFilterTime;
    this.llNetCarFilter = llNetCarFilter;
    this.refreshHeader = refreshHeader;
    this.refreshRecycleView = refreshRecycleView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAfterDay = tvAfterDay;
    this.tvBeforeDay = tvBeforeDay;
    this.tvNetCarDayTime = tvNetCarDayTime;
    this.tvParkingTitle = tvParkingTitle;
    this.tvSeatTitle = tvSeatTitle;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcActivityNetCarLineScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcActivityNetCarLineScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand below, so the parent is used
    // only to supply layout parameters. Passing attachToParent as true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.nc_activity_net_car_line_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so the returned object already refers to views that sit in
    // the parent's hierarchy.
    return bind(root);
  }

  @NonNull
  public static NcActivityNetCarLineScheduleBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // Any break leaves this labeled block early, skipping the return and falling through to the
    // error path. At that point id still holds the ID being searched for. For example, if
    // dyStatusLayout is found but ilCarpoolGroup is not, id equals R.id.ilCarpoolGroup when the
    // break runs.
    missingId: {
      id = R.id.dyStatusLayout;
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      id = R.id.ilCarpoolGroup;
      View ilCarpoolGroup = ViewBindings.findChildViewById(rootView, id);
      if (ilCarpoolGroup == null) {
        break missingId;
      }
      // The included view is wrapped right after its null check, before the next lookup, so the
      // nested binding exists by the time the constructor runs.
      NcScheduleCarpoolGroupBinding binding_ilCarpoolGroup = NcScheduleCarpoolGroupBinding.bind(ilCarpoolGroup);

      id = R.id.ilLineScheduleBar;
      View ilLineScheduleBar = ViewBindings.findChildViewById(rootView, id);
      if (ilLineScheduleBar == null) {
        break missingId;
      }
      CommonTopTitleBarBinding binding_ilLineScheduleBar = CommonTopTitleBarBinding.bind(ilLineScheduleBar);

      id = R.id.llFilterParking;
      LinearLayout llFilterParking = ViewBindings.findChildViewById(rootView, id);
      if (llFilterParking == null) {
        break missingId;
      }

      id = R.id.llFilterSeat;
      LinearLayout llFilterSeat = ViewBindings.findChildViewById(rootView, id);
      if (llFilterSeat == null) {
        break missingId;
      }

      id = R.id.llFilterTime;
      LinearLayout llFilterTime = ViewBindings.findChildViewById(rootView, id);
      if (llFilterTime == null) {
        break missingId;
      }

      id = R.id.llNetCarFilter;
      LinearLayout llNetCarFilter = ViewBindings.findChildViewById(rootView, id);
      if (llNetCarFilter == null) {
        break missingId;
      }

      id = R.id.refreshHeader;
      ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshRecycleView;
      RecyclerView refreshRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecycleView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAfterDay;
      TextView tvAfterDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterDay == null) {
        break missingId;
      }

      id = R.id.tvBeforeDay;
      TextView tvBeforeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeDay == null) {
        break missingId;
      }

      id = R.id.tvNetCarDayTime;
      TextView tvNetCarDayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNetCarDayTime == null) {
        break missingId;
      }

      id = R.id.tvParkingTitle;
      TextView tvParkingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingTitle == null) {
        break missingId;
      }

      id = R.id.tvSeatTitle;
      TextView tvSeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. Argument order must match the constructor's
      // parameter list exactly, because several parameters share a type and a swap would still
      // compile.
      return new NcActivityNetCarLineScheduleBinding((LinearLayout) rootView, dyStatusLayout,
          binding_ilCarpoolGroup, binding_ilLineScheduleBar, llFilterParking, llFilterSeat,
          llFilterTime, llNetCarFilter, refreshHeader, refreshRecycleView, smartRefreshLayout,
          tvAfterDay, tvBeforeDay, tvNetCarDayTime, tvParkingTitle, tvSeatTitle, tvTimeTitle);
    }
    // Converts the integer ID into its full resource name, in the form package:id/name, so the
    // exception names the missing view readably instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

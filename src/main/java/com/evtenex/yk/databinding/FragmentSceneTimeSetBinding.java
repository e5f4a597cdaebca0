/*
 * Holds typed references to the views of the fragment_scene_time_set layout, so callers reach them
 * through fields instead of repeated id lookups. A caller gets an instance from one of the two
 * inflate methods, which build the tree from that layout and hand it to bind, or calls bind
 * directly on a tree it already has. bind looks up 31 child views by id, stops and throws at the
 * first one not found, and otherwise passes them all with the root to the private constructor. The
 * root must be a LinearLayout, and an instance holds nothing beyond these final references.
 */
package com.evtenex.yk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;

public final class FragmentSceneTimeSetBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; every public field
   * below was found by bind's id search starting at this view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor, and bind never passes null for any
   * of them, so code holding a binding can use these views without a null check.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final CheckBox cbSpecifyDay;

  @NonNull
  public final CheckBox cbSpecifyMonth;

  @NonNull
  public final CheckBox cbSpecifyWeek;

  /**
   * cbSpecifyWeek1 through cbSpecifyWeek7 are seven separate fields rather than an array, so code
   * that treats them as a group has to name each one; tvSpecifyWeek1 through tvSpecifyWeek7 below
   * follow the same pattern.
   */
  @NonNull
  public final CheckBox cbSpecifyWeek1;

  @NonNull
  public final CheckBox cbSpecifyWeek2;

  @NonNull
  public final CheckBox cbSpecifyWeek3;

  @NonNull
  public final CheckBox cbSpecifyWeek4;

  @NonNull
  public final CheckBox cbSpecifyWeek5;

  @NonNull
  public final CheckBox cbSpecifyWeek6;

  @NonNull
  public final CheckBox cbSpecifyWeek7;

  @NonNull
  public final CheckBox cbSpecifyYear;

  @NonNull
  public final LinearLayout llWeek1;

  @NonNull
  public final LinearLayout llWeek2;

  /**
   * rbTime and rbWeek are held as separate fields next to rgMode; the binding neither reads nor
   * sets which button is checked.
   */
  @NonNull
  public final RadioButton rbTime;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgMode;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvExeStr;

  @NonNull
  public final TextView tvSetTime;

  @NonNull
  public final TextView tvSetTimeStr;

  @NonNull
  public final TextView tvSpecifyWeek;

  @NonNull
  public final TextView tvSpecifyWeek1;

  @NonNull
  public final TextView tvSpecifyWeek2;

  @NonNull
  public final TextView tvSpecifyWeek3;

  @NonNull
  public final TextView tvSpecifyWeek4;

  @NonNull
  public final TextView tvSpecifyWeek5;

  @NonNull
  public final TextView tvSpecifyWeek6;

  @NonNull
  public final TextView tvSpecifyWeek7;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree; the arguments are stored as given, in the same order bind looks them up.
   */
  private FragmentSceneTimeSetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull CheckBox cbSpecifyDay, @NonNull CheckBox cbSpecifyMonth,
      @NonNull CheckBox cbSpecifyWeek, @NonNull CheckBox cbSpecifyWeek1,
      @NonNull CheckBox cbSpecifyWeek2, @NonNull CheckBox cbSpecifyWeek3,
      @NonNull CheckBox cbSpecifyWeek4, @NonNull CheckBox cbSpecifyWeek5,
      @NonNull CheckBox cbSpecifyWeek6, @NonNull CheckBox cbSpecifyWeek7,
      @NonNull CheckBox cbSpecifyYear, @NonNull LinearLayout llWeek1, @NonNull LinearLayout llWeek2,
      @NonNull RadioButton rbTime, @NonNull RadioButton rbWeek, @NonNull RecyclerView recyclerView,
      @NonNull RadioGroup rgMode, @NonNull TextView tvEndDate, @NonNull TextView tvExeStr,
      @NonNull TextView tvSetTime, @NonNull TextView tvSetTimeStr, @NonNull TextView tvSpecifyWeek,
      @NonNull TextView tvSpecifyWeek1, @NonNull TextView tvSpecifyWeek2,
      @NonNull TextView tvSpecifyWeek3, @NonNull TextView tvSpecifyWeek4,
      @NonNull TextView tvSpecifyWeek5, @NonNull TextView tvSpecifyWeek6,
      @NonNull TextView tvSpecifyWeek7, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cbSpecifyDay = cbSpecifyDay;
    this.cbSpecifyMonth = cbSpecifyMonth;
    this.cbSpecifyWeek = cbSpecifyWeek;
    this.cbSpecifyWeek1 = cbSpecifyWeek1;
    this.cbSpecifyWeek2 = cbSpecifyWeek2;
    this.cbSpecifyWeek3 = cbSpecifyWeek3;
    this.cbSpecifyWeek4 = cbSpecifyWeek4;
    this.cbSpecifyWeek5 = cbSpecifyWeek5;
    this.cbSpecifyWeek6 = cbSpecifyWeek6;
    this.cbSpecifyWeek7 = cbSpecifyWeek7;
    this.cbSpecifyYear = cbSpecifyYear;
    this.llWeek1 = llWeek1;
    this.llWeek2 = llWeek2;
    this.rbTime = rbTime;
    this.rbWeek = rbWeek;
    this.recyclerView = recyclerView;
    this.rgMode = rgMode;
    this.tvEndDate = tvEndDate;
    this.tvExeStr = tvExeStr;
    this.tvSetTime = tvSetTime;
    this.tvSetTimeStr = tvSetTimeStr;
    this.tvSpecifyWeek = tvSpecifyWeek;
    this.tvSpecifyWeek1 = tvSpecifyWeek1;
    this.tvSpecifyWeek2 = tvSpecifyWeek2;
    this.tvSpecifyWeek3 = tvSpecifyWeek3;
    this.tvSpecifyWeek4 = tvSpecifyWeek4;
    this.tvSpecifyWeek5 = tvSpecifyWeek5;
    this.tvSpecifyWeek6 = tvSpecifyWeek6;
    this.tvSpecifyWeek7 = tvSpecifyWeek7;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The field's LinearLayout type narrows the View return type of the ViewBinding interface, so
    // callers get the root's concrete type without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentSceneTimeSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a parent until something
    // later adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSceneTimeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only as a source of layout parameters and attach is false, so the
    // inflater returns the layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_scene_time_set, parent, false);
    if (attachToParent) {
      // Attaching happens here by hand instead of in the inflater; with attachToParent true and a
      // null parent this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants, so a larger tree containing all the
   * required ids also binds, provided the view passed in is itself a LinearLayout.
   */
  @NonNull
  public static FragmentSceneTimeSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null the break leaves id
    // holding exactly that view's id; lookups run in field order and the first missing view ends
    // the search, so only one missing id is reported even when several are absent.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_specify_day;
      CheckBox cbSpecifyDay = rootView.findViewById(id);
      if (cbSpecifyDay == null) {
        break missingId;
      }

      id = R.id.cb_specify_month;
      CheckBox cbSpecifyMonth = rootView.findViewById(id);
      if (cbSpecifyMonth == null) {
        break missingId;
      }

      id = R.id.cb_specify_week;
      CheckBox cbSpecifyWeek = rootView.findViewById(id);
      if (cbSpecifyWeek == null) {
        break missingId;
      }

      id = R.id.cb_specify_week1;
      CheckBox cbSpecifyWeek1 = rootView.findViewById(id);
      if (cbSpecifyWeek1 == null) {
        break missingId;
      }

      id = R.id.cb_specify_week2;
      CheckBox cbSpecifyWeek2 = rootView.findViewById(id);
      if (cbSpecifyWeek2 == null) {
        break missingId;
      }

      id = R.id.cb_specify_week3;
      CheckBox cbSpecifyWeek3 = rootView.findViewById(id);
      if (cbSpecifyWeek3 == null) {
        break missingId;
      }

      id = R.id.cb_specify_week4;
      CheckBox cbSpecifyWeek4 = rootView.findViewById(id);
      if (cbSpecifyWeek4 == null) {
        break missingId;
      }

      id = R.id.cb_specify_week5;
      CheckBox cbSpecifyWeek5 = rootView.findViewById(id);
      if (cbSpecifyWeek5 == null) {
        break missingId;
      }

      id = R.id.cb_specify_week6;
      CheckBox cbSpecifyWeek6 = rootView.findViewById(id);
      if (cbSpecifyWeek6 == null) {
        break missingId;
      }

      id = R.id.cb_specify_week7;
      CheckBox cbSpecifyWeek7 = rootView.findViewById(id);
      if (cbSpecifyWeek7 == null) {
        break missingId;
      }

      id = R.id.cb_specify_year;
      CheckBox cbSpecifyYear = rootView.findViewById(id);
      if (cbSpecifyYear == null) {
        break missingId;
      }

      id = R.id.ll_week1;
      LinearLayout llWeek1 = rootView.findViewById(id);
      if (llWeek1 == null) {
        break missingId;
      }

      id = R.id.ll_week2;
      LinearLayout llWeek2 = rootView.findViewById(id);
      if (llWeek2 == null) {
        break missingId;
      }

      id = R.id.rb_time;
      RadioButton rbTime = rootView.findViewById(id);
      if (rbTime == null) {
        break missingId;
      }

      id = R.id.rb_week;
      RadioButton rbWeek = rootView.findViewById(id);
      if (rbWeek == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // If the tree holds more than one view with this id, findViewById returns the first it meets
      // in its traversal, and that view is the one bound.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg_mode;
      RadioGroup rgMode = rootView.findViewById(id);
      if (rgMode == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_exe_str;
      TextView tvExeStr = rootView.findViewById(id);
      if (tvExeStr == null) {
        break missingId;
      }

      id = R.id.tv_set_time;
      TextView tvSetTime = rootView.findViewById(id);
      if (tvSetTime == null) {
        break missingId;
      }

      id = R.id.tv_set_time_str;
      TextView tvSetTimeStr = rootView.findViewById(id);
      if (tvSetTimeStr == null) {
        break missingId;
      }

      id = R.id.tv_specify_week;
      TextView tvSpecifyWeek = rootView.findViewById(id);
      if (tvSpecifyWeek == null) {
        break missingId;
      }

      id = R.id.tv_specify_week1;
      TextView tvSpecifyWeek1 = rootView.findViewById(id);
      if (tvSpecifyWeek1 == null) {
        break missingId;
      }

      id = R.id.tv_specify_week2;
      TextView tvSpecifyWeek2 = rootView.findViewById(id);
      if (tvSpecifyWeek2 == null) {
        break missingId;
      }

      id = R.id.tv_specify_week3;
      TextView tvSpecifyWeek3 = rootView.findViewById(id);
      if (tvSpecifyWeek3 == null) {
        break missingId;
      }

      id = R.id.tv_specify_week4;
      TextView tvSpecifyWeek4 = rootView.findViewById(id);
      if (tvSpecifyWeek4 == null) {
        break missingId;
      }

      id = R.id.tv_specify_week5;
      TextView tvSpecifyWeek5 = rootView.findViewById(id);
      if (tvSpecifyWeek5 == null) {
        break missingId;
      }

      id = R.id.tv_specify_week6;
      TextView tvSpecifyWeek6 = rootView.findViewById(id);
      if (tvSpecifyWeek6 == null) {
        break missingId;
      }

      id = R.id.tv_specify_week7;
      TextView tvSpecifyWeek7 = rootView.findViewById(id);
      if (tvSpecifyWeek7 == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The cast is checked only here, after every lookup has passed, so a root of any other type
      // throws ClassCastException instead of the missing-view error.
      return new FragmentSceneTimeSetBinding((LinearLayout) rootView, btnOk, cbSpecifyDay,
          cbSpecifyMonth, cbSpecifyWeek, cbSpecifyWeek1, cbSpecifyWeek2, cbSpecifyWeek3,
          cbSpecifyWeek4, cbSpecifyWeek5, cbSpecifyWeek6, cbSpecifyWeek7, cbSpecifyYear, llWeek1,
          llWeek2, rbTime, rbWeek, recyclerView, rgMode, tvEndDate, tvExeStr, tvSetTime, tvSetTimeStr,
          tvSpecifyWeek, tvSpecifyWeek1, tvSpecifyWeek2, tvSpecifyWeek3, tvSpecifyWeek4,
          tvSpecifyWeek5, tvSpecifyWeek6, tvSpecifyWeek7, tvStartDate);
    }
    // Reached only through a break, so id is the missing view's id; getResourceName turns it into
    // the package:type/entry form, so a tree lacking tv_start_date yields a message ending in
    // id/tv_start_date.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block and a layout lacking any required view
    // fails at the bind call rather than later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

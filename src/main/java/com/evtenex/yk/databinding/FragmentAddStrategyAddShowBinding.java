/*
 * Connects the view tree inflated from layout fragment_add_strategy_add_show to one final field
 * per required child view, so callers reach widgets by field instead of by repeated id lookups.
 * The inflate overloads build the tree with LayoutInflater, optionally add it to a parent, and
 * hand it to bind; bind can also be called directly on a tree inflated elsewhere. bind looks up 36
 * ids in a fixed order and builds the binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id. Instances only hold references and never
 * change after construction.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each instance is tied to the one view tree passed to bind, and all fields are final, so binding
 * a newly inflated tree needs a new instance.
 */
public final class FragmentAddStrategyAddShowBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot; bind casts its argument to LinearLayout only
   * after all 36 lookups succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final CheckBox cbSpecifyDay;

  @NonNull
  public final CheckBox cbSpecifyMonth;

  @NonNull
  public final CheckBox cbSpecifyTime;

  @NonNull
  public final CheckBox cbSpecifyWeek;

  /**
   * cbSpecifyWeek1 through cbSpecifyWeek7 are seven separate fields, each bound from the id with
   * the same trailing digit; they are not kept in an array, so code that treats them as a set must
   * list each one, and the same holds for tvSpecifyWeek1 through tvSpecifyWeek7.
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

  /**
   * rbCg, rbJr, rbLjbf, rbSj and rgMode are each found by their own id; nothing in this class
   * links a button to the group, so grouping and checked state come only from the inflated tree.
   */
  @NonNull
  public final RadioButton rbCg;

  @NonNull
  public final RadioButton rbJr;

  @NonNull
  public final RadioButton rbLjbf;

  @NonNull
  public final RadioButton rbSj;

  /**
   * recyclerView and refreshLayout use the constants R.id.recyclerView and R.id.refreshLayout,
   * which FragmentAddStrategyDetailBinding also uses; lookups search only this root and its
   * descendants, so the same id in another tree is never picked up here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgMode;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSpecifyDay;

  @NonNull
  public final TextView tvSpecifyMonth;

  @NonNull
  public final TextView tvSpecifyTime;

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
  public final TextView tvSpecifyYear;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so bind is the only way to build an instance; many parameters share a type, so
   * swapping two TextView or CheckBox arguments here or in the call from bind still compiles but
   * wires a field to the wrong view.
   */
  private FragmentAddStrategyAddShowBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull CheckBox cbSpecifyDay, @NonNull CheckBox cbSpecifyMonth,
      @NonNull CheckBox cbSpecifyTime, @NonNull CheckBox cbSpecifyWeek,
      @NonNull CheckBox cbSpecifyWeek1, @NonNull CheckBox cbSpecifyWeek2,
      @NonNull CheckBox cbSpecifyWeek3, @NonNull CheckBox cbSpecifyWeek4,
      @NonNull CheckBox cbSpecifyWeek5, @NonNull CheckBox cbSpecifyWeek6,
      @NonNull CheckBox cbSpecifyWeek7, @NonNull CheckBox cbSpecifyYear,
      @NonNull RadioButton rbCg, @NonNull RadioButton rbJr, @NonNull RadioButton rbLjbf,
      @NonNull RadioButton rbSj, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RadioGroup rgMode,
      @NonNull TextView tvEndDate, @NonNull TextView tvEndTime, @NonNull TextView tvSpecifyDay,
      @NonNull TextView tvSpecifyMonth, @NonNull TextView tvSpecifyTime,
      @NonNull TextView tvSpecifyWeek, @NonNull TextView tvSpecifyWeek1,
      @NonNull TextView tvSpecifyWeek2, @NonNull TextView tvSpecifyWeek3,
      @NonNull TextView tvSpecifyWeek4, @NonNull TextView tvSpecifyWeek5,
      @NonNull TextView tvSpecifyWeek6, @NonNull TextView tvSpecifyWeek7,
      @NonNull TextView tvSpecifyYear, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cbSpecifyDay = cbSpecifyDay;
    this.cbSpecifyMonth = cbSpecifyMonth;
    this.cbSpecifyTime = cbSpecifyTime;
    this.cbSpecifyWeek = cbSpecifyWeek;
    this.cbSpecifyWeek1 = cbSpecifyWeek1;
    this.cbSpecifyWeek2 = cbSpecifyWeek2;
    this.cbSpecifyWeek3 = cbSpecifyWeek3;
    this.cbSpecifyWeek4 = cbSpecifyWeek4;
    this.cbSpecifyWeek5 = cbSpecifyWeek5;
    this.cbSpecifyWeek6 = cbSpecifyWeek6;
    this.cbSpecifyWeek7 = cbSpecifyWeek7;
    this.cbSpecifyYear = cbSpecifyYear;
    this.rbCg = rbCg;
    this.rbJr = rbJr;
    this.rbLjbf = rbLjbf;
    this.rbSj = rbSj;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rgMode = rgMode;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvSpecifyDay = tvSpecifyDay;
    this.tvSpecifyMonth = tvSpecifyMonth;
    this.tvSpecifyTime = tvSpecifyTime;
    this.tvSpecifyWeek = tvSpecifyWeek;
    this.tvSpecifyWeek1 = tvSpecifyWeek1;
    this.tvSpecifyWeek2 = tvSpecifyWeek2;
    this.tvSpecifyWeek3 = tvSpecifyWeek3;
    this.tvSpecifyWeek4 = tvSpecifyWeek4;
    this.tvSpecifyWeek5 = tvSpecifyWeek5;
    this.tvSpecifyWeek6 = tvSpecifyWeek6;
    this.tvSpecifyWeek7 = tvSpecifyWeek7;
    this.tvSpecifyYear = tvSpecifyYear;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was given to bind, narrowed to LinearLayout.
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to turn the layout root's layout_
   * attributes into LayoutParams, and the result is not attached anywhere.
   */
  @NonNull
  public static FragmentAddStrategyAddShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddStrategyAddShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the return value is
    // the layout root itself; a non-null parent is still passed so it can supply LayoutParams from
    // the layout's attributes.
    View root = inflater.inflate(R.layout.fragment_add_strategy_add_show, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown while the
    // tree is already inside parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants and returns the first match; its
   * generic result is cast to each local's type on assignment, so a view of another class at one
   * of these ids throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FragmentAddStrategyAddShowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break reports the right one; for example, if
      // btn_ok and cb_specify_day are found but cb_specify_month is not, id holds
      // R.id.cb_specify_month at the break and the lookups after it never run.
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

      id = R.id.cb_specify_time;
      CheckBox cbSpecifyTime = rootView.findViewById(id);
      if (cbSpecifyTime == null) {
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

      id = R.id.rb_cg;
      RadioButton rbCg = rootView.findViewById(id);
      if (rbCg == null) {
        break missingId;
      }

      id = R.id.rb_jr;
      RadioButton rbJr = rootView.findViewById(id);
      if (rbJr == null) {
        break missingId;
      }

      id = R.id.rb_ljbf;
      RadioButton rbLjbf = rootView.findViewById(id);
      if (rbLjbf == null) {
        break missingId;
      }

      id = R.id.rb_sj;
      RadioButton rbSj = rootView.findViewById(id);
      if (rbSj == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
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

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_specify_day;
      TextView tvSpecifyDay = rootView.findViewById(id);
      if (tvSpecifyDay == null) {
        break missingId;
      }

      id = R.id.tv_specify_month;
      TextView tvSpecifyMonth = rootView.findViewById(id);
      if (tvSpecifyMonth == null) {
        break missingId;
      }

      id = R.id.tv_specify_time;
      TextView tvSpecifyTime = rootView.findViewById(id);
      if (tvSpecifyTime == null) {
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

      id = R.id.tv_specify_year;
      TextView tvSpecifyYear = rootView.findViewById(id);
      if (tvSpecifyYear == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned views; the argument order must match the
      // constructor's parameter list exactly.
      return new FragmentAddStrategyAddShowBinding((LinearLayout) rootView, btnOk, cbSpecifyDay,
          cbSpecifyMonth, cbSpecifyTime, cbSpecifyWeek, cbSpecifyWeek1, cbSpecifyWeek2,
          cbSpecifyWeek3, cbSpecifyWeek4, cbSpecifyWeek5, cbSpecifyWeek6, cbSpecifyWeek7,
          cbSpecifyYear, rbCg, rbJr, rbLjbf, rbSj, recyclerView, refreshLayout, rgMode, tvEndDate,
          tvEndTime, tvSpecifyDay, tvSpecifyMonth, tvSpecifyTime, tvSpecifyWeek, tvSpecifyWeek1,
          tvSpecifyWeek2, tvSpecifyWeek3, tvSpecifyWeek4, tvSpecifyWeek5, tvSpecifyWeek6,
          tvSpecifyWeek7, tvSpecifyYear, tvStartDate, tvStartTime);
    }
    // Resolves the numeric id to its full resource name in package:type/entry form, such as one
    // ending in :id/cb_specify_month, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so a caller that wants to handle a layout
    // lacking one of these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

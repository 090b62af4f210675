/*
 * Binds a header layout whose LinearLayout root holds seven views looked up by id: a
 * RelativeLayout content area, an arrow image, a SimpleViewSwitcher, two LinearLayout containers
 * and two text views. inflate creates a detached root, adds it to parent only when asked, and
 * passes it to bind. bind searches the whole tree under the root in a fixed order. It builds the
 * binding only when all seven views are present, and otherwise throws a NullPointerException
 * naming the first id it failed to find.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.SimpleViewSwitcher;

public final class ListviewHeader2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerRefreshTimeContainer;

  @NonNull
  public final TextView lastRefreshTime;

  @NonNull
  public final ImageView listviewHeaderArrow;

  @NonNull
  public final RelativeLayout listviewHeaderContent;

  /**
   * Despite its name, this field is a SimpleViewSwitcher, not a ProgressBar; bind casts the view
   * with this id to SimpleViewSwitcher.
   */
  @NonNull
  public final SimpleViewSwitcher listviewHeaderProgressbar;

  @NonNull
  public final LinearLayout listviewHeaderText;

  @NonNull
  public final TextView refreshStatusTextview;

  /**
   * The constructor is private and is reached only from bind after every lookup succeeded, so no
   * field is ever null.
   */
  private ListviewHeader2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerRefreshTimeContainer, @NonNull TextView lastRefreshTime,
      @NonNull ImageView listviewHeaderArrow, @NonNull RelativeLayout listviewHeaderContent,
      @NonNull SimpleViewSwitcher listviewHeaderProgressbar,
      @NonNull LinearLayout listviewHeaderText, @NonNull TextView refreshStatusTextview) {
    this.rootView = rootView;
    this.headerRefreshTimeContainer = headerRefreshTimeContainer;
    this.lastRefreshTime = lastRefreshTime;
    this.listviewHeaderArrow = listviewHeaderArrow;
    this.listviewHeaderContent = listviewHeaderContent;
    this.listviewHeaderProgressbar = listviewHeaderProgressbar;
    this.listviewHeaderText = listviewHeaderText;
    this.refreshStatusTextview = refreshStatusTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates a detached header for callers that add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The header is inflated with attachToRoot false, and parent only supplies layout parameters;
    // a true flag requires a non-null parent, and addView runs before bind, so a bind failure
    // leaves the view already added.
    View root = inflater.inflate(R.layout.listview_header2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewHeader2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // findViewById searches the root and all its descendants, so nested views, such as the time
    // text inside headerRefreshTimeContainer, are found from the root; if an id occurs more than
    // once, the first match found is bound.
    missingId: {
      id = R.id.header_refresh_time_container;
      LinearLayout headerRefreshTimeContainer = (LinearLayout) rootView.findViewById(id);
      if (headerRefreshTimeContainer == null) {
        break missingId;
      }

      id = R.id.last_refresh_time;
      TextView lastRefreshTime = (TextView) rootView.findViewById(id);
      if (lastRefreshTime == null) {
        break missingId;
      }

      id = R.id.listview_header_arrow;
      ImageView listviewHeaderArrow = (ImageView) rootView.findViewById(id);
      if (listviewHeaderArrow == null) {
        break missingId;
      }

      id = R.id.listview_header_content;
      RelativeLayout listviewHeaderContent = (RelativeLayout) rootView.findViewById(id);
      if (listviewHeaderContent == null) {
        break missingId;
      }

      id = R.id.listview_header_progressbar;
      // A view with this id that is not a SimpleViewSwitcher throws ClassCastException here, not
      // the missing-view message.
      SimpleViewSwitcher listviewHeaderProgressbar = (SimpleViewSwitcher) rootView.findViewById(id);
      if (listviewHeaderProgressbar == null) {
        break missingId;
      }

      id = R.id.listview_header_text;
      LinearLayout listviewHeaderText = (LinearLayout) rootView.findViewById(id);
      if (listviewHeaderText == null) {
        break missingId;
      }

      id = R.id.refresh_status_textview;
      TextView refreshStatusTextview = (TextView) rootView.findViewById(id);
      if (refreshStatusTextview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed.
      return new ListviewHeader2Binding((LinearLayout) rootView, headerRefreshTimeContainer,
          lastRefreshTime, listviewHeaderArrow, listviewHeaderContent, listviewHeaderProgressbar,
          listviewHeaderText, refreshStatusTextview);
    }
    // For example, if every view except refresh_status_textview is found, six lookups pass, id
    // holds refresh_status_textview's id, and its package-qualified name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.bratetra.basecomponet.common.view.widget;

import com.bratetra.basecomponet.common.view.RefreshLoadMoreView;

/**
 * The common load-more row: the same row as RefreshLoadMoreView.
 */
public class CommonLoadMoreView extends RefreshLoadMoreView {
}

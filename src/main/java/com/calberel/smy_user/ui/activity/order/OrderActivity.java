package com.calberel.smy_user.ui.activity.order;

/**
 * My orders under its older name (route /User/path/OrderActivity): the same screen as
 * OrderListActivity, which opens on the scenic orders unless "page_type" says otherwise.
 */
public class OrderActivity extends OrderListActivity {
}

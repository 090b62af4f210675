/*
 * Shows a list of SearchResultItem beans in a vertical RecyclerView through SearchListAdapter,
 * which is built for a type string. Data arrives either from passSearchArgument or from the
 * "beans" serializable that getPassedArguments reads. If passSearchArgument runs before
 * onCreateView, the adapter is still null, so only beans and type are stored. onCreateView then
 * builds the adapter with that type and binds the stored beans.
 */
package com.calberel.smy_basemodule.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseFragment;
import com.calberel.smy_basemodule.widght.adapter.SearchListAdapter;
import com.sina.weibo.sdk.utils.LogUtil;
import com.bratetra.basecomponet.common.bean.SearchResultItem;

import java.util.ArrayList;
import java.util.List;

public class SearchListFragment extends BaseFragment{

    RecyclerView rv_search_list;
    SearchListAdapter adapter;
    /**
     * getPassedArguments can replace this list with the bundle's list, or with null if the bundle
     * has no "beans" entry.
     */
    List<SearchResultItem> beans = new ArrayList<>();
    int has_pay;
    boolean fromCourseDetail = false;
    String type;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_search_list, null);
        initRecyclerView(v);
        setData();
        return v;
    }

    private void setData(){
        LogUtil.e("courselist","setdata");
        // With null beans no adapter is attached, so the list stays empty.
        if (beans != null){
            adapter.setData(beans);
            rv_search_list.setAdapter(adapter);
        }
    }

    public void getPassedArguments(){//here a bundle is sent previously.
        if (getArguments() != null){
            beans = (List<SearchResultItem>) getArguments().getSerializable("beans");
        }
    }

    private void initRecyclerView(View view){
        rv_search_list = view.findViewById(R.id.rv_search_list);
        // The adapter receives type here. A later passSearchArgument replaces this adapter with
        // one built for the new type.
        adapter = new SearchListAdapter(getActivity(),type);
        rv_search_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Copies the items into beans instead of keeping the caller's list. Once the view exists, the
     * adapter is rebuilt for the new type and rebound.
     */
    public void passSearchArgument(List<SearchResultItem> list, String type){
        if (list !=null) {
            beans.clear();
            beans.addAll(list);
            this.type = type;
            if (adapter != null){
                adapter = new SearchListAdapter(getActivity(), this.type);
                setData();
            }
        }
    }
}

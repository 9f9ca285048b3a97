// Replacement of the (obfuscated) merge adapter: one spinner adapter over several list adapters, in order.
package com.a.a.a;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

public class b extends BaseAdapter {
    private final List<ListAdapter> adapters = new ArrayList<ListAdapter>();

    public void a(ListAdapter adapter) {
        adapters.add(adapter);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        });
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int count = 0;
        for (ListAdapter adapter : adapters) {
            count += adapter.getCount();
        }
        return count;
    }

    // The adapter that holds the position; position becomes its position there.
    private ListAdapter adapterAt(int[] position) {
        for (ListAdapter adapter : adapters) {
            if (position[0] < adapter.getCount()) {
                return adapter;
            }
            position[0] -= adapter.getCount();
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public Object getItem(int position) {
        int[] p = {position};
        return adapterAt(p).getItem(p[0]);
    }

    @Override
    public long getItemId(int position) {
        int[] p = {position};
        return adapterAt(p).getItemId(p[0]);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int[] p = {position};
        return adapterAt(p).getView(p[0], convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        int[] p = {position};
        return ((SpinnerAdapter) adapterAt(p)).getDropDownView(p[0], convertView, parent);
    }
}

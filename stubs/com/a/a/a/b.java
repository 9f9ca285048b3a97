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
    private final List<ListAdapter> a = new ArrayList<ListAdapter>();

    public void a(ListAdapter adapter) {
        a.add(adapter);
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
        for (ListAdapter adapter : a) {
            count += adapter.getCount();
        }
        return count;
    }

    // The adapter that holds the position; position becomes its position there.
    private ListAdapter b(int[] position) {
        for (ListAdapter adapter : a) {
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
        return b(p).getItem(p[0]);
    }

    @Override
    public long getItemId(int position) {
        int[] p = {position};
        return b(p).getItemId(p[0]);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int[] p = {position};
        return b(p).getView(p[0], convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        int[] p = {position};
        return ((SpinnerAdapter) b(p)).getDropDownView(p[0], convertView, parent);
    }
}

/*
 * Feeds an ExpandableListView from two parallel arrays, where child[i] holds the rows under
 * group[i]. Counts and items are read straight from the arrays by position. Group and child rows
 * both go through textRow, which reuses a recycled row when one is passed in, or else inflates a
 * one-line platform layout, and then writes the text into its text1 view.
 */
package com.bralazo.requires.fragment.message.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

/**
 * Groups from group[i], their children from child[i][j]; each row is one line of text.
 */
public class MyExpandableListAdapter extends BaseExpandableListAdapter {
    private final String[] group;
    private final String[][] child;
    private final Context context;

    /**
     * The arrays are stored as given, so later changes to them show on the next refresh. child
     * needs at least group.length entries, or getChildrenCount throws
     * ArrayIndexOutOfBoundsException.
     */
    public MyExpandableListAdapter(String[] group, String[][] child, Context context) {
        this.group = group;
        this.child = child;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return group.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return child[groupPosition].length;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return group[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return child[groupPosition][childPosition];
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id is the position itself, so group 2 has id 2.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in every group: child 2 of group 0 and child 2 of group 3 both
        // get id 2, so ids are only distinct within one group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return textRow(android.R.layout.simple_expandable_list_item_1, group[groupPosition], convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return textRow(android.R.layout.simple_list_item_1, child[groupPosition][childPosition], convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private View textRow(int layout, String text, View convertView, ViewGroup parent) {
        // Inflating with parent and false takes layout params from the list but leaves attaching
        // the row to the list itself.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(text);
        return view;
    }
}

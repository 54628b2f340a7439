/*
 * Lists share targets: each row shows the icon and label of one ResolveInfo.
 */
package com.frsharemap.clssadapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrenia.mygpslocation.R;

public class ShareAdapter extends BaseAdapter {

	Context context;
	/**
	 * Each element must be a ResolveInfo: getView casts it and throws ClassCastException
	 * otherwise.
	 */
	Object[] items;

	public ShareAdapter(Context context, Object[] items)
	{
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.length;
	}

	@Override
	public Object getItem(int position) {
		return items[position];
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids hold only while the array stays unchanged.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		// A recycled row is reused as it is, and only a missing one is inflated, unattached
		// because the list adds it itself.
		if(convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.singleitem, parent, false);
		}
		ResolveInfo info = (ResolveInfo) items[position];
		// Icon and label are loaded again from the package manager on every call.
		PackageManager packManager = context.getPackageManager();
		((ImageView) convertView.findViewById(R.id.imageView1)).setImageDrawable(info.loadIcon(packManager));
		((TextView) convertView.findViewById(R.id.txtActivityName)).setText(info.loadLabel(packManager));
		return convertView;
	}
}

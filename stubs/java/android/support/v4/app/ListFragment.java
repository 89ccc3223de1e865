package android.support.v4.app;

import android.os.Bundle;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Stand-in for the support library's ListFragment. The list is the android:id/list ListView of
 * the fragment's own view; an adapter set before that view exists is applied once it does.
 */
public class ListFragment extends Fragment {
	private ListAdapter adapter;

	public void setListAdapter(ListAdapter listAdapter) {
		adapter = listAdapter;
		if (getView() != null) {
			((ListView) getView().findViewById(android.R.id.list)).setAdapter(adapter);
		}
	}

	public void onListItemClick(ListView l, View v, int position, long id) {
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		final ListView list = (ListView) view.findViewById(android.R.id.list);
		list.setAdapter(adapter);
		list.setOnItemClickListener((parent, item, position, id) -> onListItemClick(list, item, position, id));
	}
}

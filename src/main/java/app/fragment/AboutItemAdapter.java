/*
 * Binds ItemAbout values through the shared BaseAdapter, adding no behaviour of its own.
 */
package app.fragment;

import adapters.BaseAdapter;

import app.anime.model.ItemAbout;

public final class AboutItemAdapter extends BaseAdapter<ItemAbout> {
}

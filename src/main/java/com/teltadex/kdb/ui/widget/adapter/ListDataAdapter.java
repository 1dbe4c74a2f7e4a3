package com.teltadex.kdb.ui.widget.adapter;

public class ListDataAdapter extends android.support.v7.widget.RecyclerView.Adapter { public ListDataAdapter(){} public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup p, int t){return null;} public void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder h, int p){} public int getItemCount(){return 0;} }

package com.teltadex.kdb.ui.module.home.adapter;

public class HomeNewHouseAdapter extends android.support.v7.widget.RecyclerView.Adapter { @javax.inject.Inject public HomeNewHouseAdapter(){} public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup p, int t){return null;} public void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder h, int p){} public int getItemCount(){return 0;} }

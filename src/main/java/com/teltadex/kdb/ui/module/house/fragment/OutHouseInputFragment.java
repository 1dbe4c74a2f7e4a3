package com.teltadex.kdb.ui.module.house.fragment;

public class OutHouseInputFragment {
}

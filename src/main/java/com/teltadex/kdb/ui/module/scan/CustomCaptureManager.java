package com.teltadex.kdb.ui.module.scan;

public class CustomCaptureManager extends com.journeyapps.barcodescanner.CaptureManager { public CustomCaptureManager(android.app.Activity a, com.journeyapps.barcodescanner.DecoratedBarcodeView v){super(a,v);} }

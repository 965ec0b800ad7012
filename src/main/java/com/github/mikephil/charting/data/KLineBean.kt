package com.github.mikephil.charting.data

class KLineBean

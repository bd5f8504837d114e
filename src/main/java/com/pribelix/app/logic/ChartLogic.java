/*
 * Turns lists of ScoreSum rows into MPAndroidChart data: a bar chart with one tyu bar and one sha
 * bar per row, and a line chart of a per-row value from MathUtil.getFloatPer. Rows whose sha is 0
 * are skipped in both, and the rows that remain get consecutive x indexes with their created value
 * as the label. Both builders are static and read nothing from the injected preference.
 */
package com.pribelix.app.logic;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.pribelix.app.KyudoPreference;
import com.pribelix.app.R;
import com.pribelix.app.database.dto.ScoreSum;
import com.pribelix.util.MathUtil;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ChartLogic {
	
	/**
	 * Blue marks the tyu series and the line; green marks the sha series.
	 */
	private static final int COLOR_BLUE = Color.parseColor("#33B5E5");
	private static final int COLOR_GREEN = Color.parseColor("#99CC00");

	@Inject KyudoPreference preference;
	
	/**
	 * Constructor
	 */
	public ChartLogic(KyudoPreference preference){
		this.preference = preference;
	}
	
	public static BarData createBarChartData(List<ScoreSum> scoreSums){
		
		List<IBarDataSet> sets = new ArrayList<IBarDataSet>();
		List<String> list = new ArrayList<String>();
		ArrayList<BarEntry> tyuEntries = new ArrayList<>();
		ArrayList<BarEntry> shaEntries = new ArrayList<>();
		
		// Next x index; it advances only for kept rows, so labels and entries stay aligned.
		int counter = 0;
		
		for(int i = 0; i < scoreSums.size(); i++){
			ScoreSum sum = scoreSums.get(i);
			
			if(sum.getSha() != 0){
				tyuEntries.add(new BarEntry(sum.getTyu(), counter));
				shaEntries.add(new BarEntry(sum.getSha(), counter));
				// counter equals the list's size here, so this appends; for example, rows with sha
				// 4, 0 and 8 get x indexes 0 and 1.
				list.add(counter, sum.getCreated());
				counter ++;
			}
		}

		BarDataSet tyuBarDataSet = new BarDataSet(tyuEntries, "中数");
		tyuBarDataSet.setColor(COLOR_BLUE);
		BarDataSet shaBarDataSet = new BarDataSet(shaEntries, "射数");
		shaBarDataSet.setColor(COLOR_GREEN);

		sets.add(tyuBarDataSet);
		sets.add(shaBarDataSet);
		
		// The labels become the x values, matched to the entries by index.
		BarData barData = new BarData(list, sets);
		
		return barData;	
	}

	/**
	 * Create ScoreLine
	 */
	public static LineData createLineChartData(List<ScoreSum> scoreSums, Context context){
		List<String> list = new ArrayList<>();
		ArrayList<Entry> entries = new ArrayList<>();
		List<ILineDataSet> dataSets = new ArrayList<>();
		
		int counter = 0;
		float tyuPer = 0;
		
		for(int i = 0; i < scoreSums.size(); i++){
			ScoreSum sum = scoreSums.get(i);
			int sha = sum.getSha();
			int tyu = sum.getTyu();
			
			// Skipping zero-sha rows also means getFloatPer is never called with a sha of 0.
			if(sha != 0){
				tyuPer = MathUtil.getFloatPer(sha, tyu);
				Entry entry = new Entry(tyuPer, counter);
				entries.add(entry);
				list.add(sum.getCreated());
				counter ++;
			}
		}
		
		LineDataSet dataSet = getDataSet(entries);
		dataSets.add(dataSet);

		LineData lineData = new LineData(list, dataSets);
		// Value labels take their color from the chart_title resource, which is why the caller's
		// context is needed.
		lineData.setValueTextColor(ContextCompat.getColor(context, R.color.chart_title));
		lineData.setValueTextSize(9F);
		
		return lineData;	
	}

	/**
	 * Styles the single line series with a blue line, circles and fill, drawn against the left
	 * axis.
	 */
	private static LineDataSet getDataSet(ArrayList<Entry> entries) {

		LineDataSet dataSet = new LineDataSet(entries, "");
		dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
		dataSet.setColor(COLOR_BLUE);
		dataSet.setCircleColor(COLOR_BLUE);
		dataSet.setLineWidth(2f);
		dataSet.setCircleRadius(3f);
		dataSet.setFillAlpha(65);
		dataSet.setFillColor(COLOR_BLUE);
		dataSet.setHighLightColor(COLOR_BLUE);
		dataSet.setDrawCircleHole(true);
		return dataSet;
	}
}

/*
 * Draws one bar data set in three layers: optional full-height shadow rectangles, then each bar
 * filled with an increasing or decreasing color and style, then an optional border on top. Bar
 * rectangles come from the buffer in j_3[index], whose coordinates are transformed in place and
 * read four floats per bar. Rise or fall is taken from the entry's Float data when present;
 * otherwise the entry's y is compared with the previous entry's y.
 */
package com.github.mikephil.charting.stockChart;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.h.j_2;
import com.github.mikephil.charting.h.l_2;
import com.github.mikephil.charting.h.m_2;

public class StockBarRenderer extends com.github.mikephil.charting.g.b_2 {

    public StockBarRenderer(com.github.mikephil.charting.d.a.a chart, ChartAnimator animator,
                            m_2 viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void k(Canvas canvas, com.github.mikephil.charting.d.b.a dataSet, int index) {

        // 获取数据集对应的坐标系转换器
        j_2 trans = h.a(dataSet.getAxisDependency());
        // 设置柱状图边框画笔的颜色和宽度
        l.setColor(dataSet.getBarBorderColor());
        l.setStrokeWidth(l_2.f(dataSet.getBarBorderWidth()));
        // 判断是否需要绘制边框（边框宽度大于0时绘制）
        final boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;
        float phaseX = this.b.getPhaseX();
        float phaseY = this.b.getPhaseY();
        // 判断柱状图是否启用阴影
        if (h.c()) {
            // 设置阴影画笔的颜色
            k.setColor(dataSet.getBarShadowColor());
            // 计算阴影的横向范围（左右对称）
            final float barWidth = h.getBarData().getBarWidth();
            final float barWidthHalf = barWidth / 2.0f;
            // Example: 10 entries with phaseX 0.35 give ceil(3.5) = 4 shadows, while phaseX 1
            // gives all 10; min keeps rounding from going past the entry count.
            float x;
            // 遍历数据点绘制阴影（根据相位动画控制绘制范围）
            for (int i = 0, count = Math.min((int) Math.ceil(
                    dataSet.getEntryCount() * phaseX), dataSet.getEntryCount());
                 i < count; i++) {
                // 获取当前索引的Entry对象（包含X值）
                Entry e = dataSet.getEntryForIndex(i);
                // 计算当前X值对应的横向坐标（加上X偏移量m）
                x = e.getX() + m;
                // 设置阴影的左右边界
                n.left = x - barWidthHalf;
                // After transforming, a shadow whose right edge fails A is skipped, and the first
                // whose left edge fails B ends the loop. Any entries after it are never drawn, so
                // the loop expects entries in increasing x order.
                n.right = x + barWidthHalf;
                // 将阴影矩形转换为像素坐标
                trans.p(n);
                // 检查阴影是否在视口范围内，不在则跳过
                if (!a_4.A(n.right))
                    continue;
                // 若左边界超出视口，停止循环
                if (!a_4.B(n.left))
                    break;
                // 设置阴影的上下边界（使用图表内容区域的上下边界）
                n.top = a_4.j();
                n.bottom = a_4.f();
                // 绘制阴影矩形
                canvas.drawRect(n, k);
            }
        }
        // 初始化柱状图缓存对象并设置参数
        final com.github.mikephil.charting.a.b_2 buffer = j_3[index];
        buffer.b(phaseX, phaseY);
        buffer.g(index);
        buffer.h(h.b(dataSet.getAxisDependency()));
        buffer.f(h.getBarData().getBarWidth());
        // 传入数据集数据并转换为像素坐标
        buffer.e(dataSet);
        // buffer.e must fill buffer.b before trans.k transforms it in place. The loop below reads
        // the transformed values in groups of four as left, top, right, bottom.
        trans.k(buffer.b);
        // 遍历缓存中的坐标数据，绘制柱状图主体
        for (int j = 0, size = buffer.c(); j < size; j += 4) {
            // 右边界不在视口范围内则跳过
            if (!a_4.A(buffer.b[j + 2]))
                continue;
            // 左边界超出视口则停止绘制
            if (!a_4.B(buffer.b[j]))
                break;
            // Each bar takes four floats, so j = 8 maps to entry 2.
            int barIndex = j / 4;
            c.setColor(dataSet.getColor(barIndex));
            // 根据涨跌设置颜色与样式：无附加数据时与前一根柱子比较，否则按附加数据的正负判断
            Object data = dataSet.getEntryForIndex(barIndex).getData();
            boolean increasing;
            // Without data, entry 0 counts as increasing, and an equal y (5 after 5) counts as
            // decreasing. With data, the value must be a Float: positive means increasing, and
            // zero or negative means decreasing.
            if (data == null) {
                increasing = barIndex <= 0
                        || dataSet.getEntryForIndex(barIndex).getY() > dataSet.getEntryForIndex(barIndex - 1).getY();
            } else {
                increasing = (Float) data > 0.0f;
            }
            // 1122867 表示未设置涨跌颜色，此时使用数据集颜色
            if (increasing) {
                c.setColor(dataSet.getIncreasingColor() == 1122867 ? dataSet.getColor(barIndex) : dataSet.getIncreasingColor());
                c.setStyle(dataSet.getIncreasingPaintStyle());
            } else {
                c.setColor(dataSet.getDecreasingColor() == 1122867 ? dataSet.getColor(barIndex) : dataSet.getDecreasingColor());
                c.setStyle(dataSet.getDecreasingPaintStyle());
            }

            // 绘制柱状图矩形
            canvas.drawRect(buffer.b[j], buffer.b[j + 1], buffer.b[j + 2],
                    buffer.b[j + 3], c);
            // 若需要绘制边框，绘制矩形边框
            if (drawBorder) {
                // Drawn after the fill, with the border paint, so the stroke sits on top of the
                // filled bar.
                canvas.drawRect(buffer.b[j], buffer.b[j + 1], buffer.b[j + 2],
                        buffer.b[j + 3], l);
            }
        }
    }

}

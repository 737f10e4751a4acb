package com.qualeria.aippt.widget.round;

/**
 * 圆角布局的公共接口，可用于实现更多带圆角的布局。比如实现带圆角的线性布局
 */
public interface RoundStatus {

    // set轮廓大小
    void setRadius(float radius);

    //得到轮廓大小
    float getRadius();

    //填充radius数据
    void fillRadius();

    //set左上圆角半径
    void setTopLeftRadius(float topLeftRadius);

    //set右上圆角半径
    void setTopRightRadius(float topRightRadius);

    //set左下圆角半径
    void setBottomLeftRadius(float bottomLeftRadius);

    //set右下圆角半径
    void setBottomRightRadius(float bottomRightRadius);

    //得到左上圆角半径
    float getTopLeftRadius();

    //右上圆角半径
    float getTopRightRadius();

    //得到左下圆角半径
    float getBottomLeftRadius();

    //得到右下圆角半径
    float getBottomRightRadius();

    //得到圆角半径数组
    float[] getRadiusList();
}

/*
 * Estimates π with a Monte Carlo experiment drawn in a custom View. Each redraw drops one coin of
 * radius 50 at a random centre inside a 400 by 400 square laid over a lattice with spacing 100,
 * and counts a hit when the centre lies within 50 of a lattice point. The estimate shown is
 * 4·hits/tosses. onDraw both advances the simulation and paints it, adding one toss per frame, and
 * while phase is 1 it calls invalidate to request the next frame. onTouchEvent is the only
 * control: it steps phase through 0, 1 and 2 and clears the counters on 0, so the two methods
 * share the counters, the stored centres and phase.
 */
package jp.raltarex.wuena.mytenencoin2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Everything is laid out in a fixed 720 by 1200 pixel panel whose top-left corner is (getWidth()/2
 * - 360, getHeight()/2 - 600), which keeps it centred in the view. Each drawing call adds its own
 * offset to that origin.
 */
public class MyTenencoin2 extends View {
    /**
     * Counter for the circle-drawing loop in onDraw, kept as a field but only used there.
     */
    int index;
    /**
     * Recomputed at the end of every onDraw from hits and tosses, so it always matches the counts
     * drawn beside it.
     */
    double piEstimate;		//円周率pai

    //タッチイベントの制御
    int phase = 0;
    //投げる回数の制御
    int maxTosses = 9999;

    //10円玉投げイベント
    int tosses = 0;
    /**
     * Raised only by the toss block in onDraw and cleared together with tosses in onTouchEvent, so
     * it never exceeds tosses.
     */
    int hits = 0;

    //描画座標座標
    int drawX;
    /**
     * Screen position of the circle being drawn, set from a stored centre plus the panel origin
     * just before each drawCircle. For example, in a view 1080 wide the origin x is 540 - 360 =
     * 180, so a centre at x 190 is drawn at 370.
     */
    int drawY;

    //10000回分の座標配列の生成
    double xs[] = new double[maxTosses + 2];
	/**
	 * Centres of the tosses in panel coordinates. Slot 0 is never filled because tosses is
	 * incremented before storing, so entries run from index 1 to tosses. These initialisers read
	 * maxTosses, which must stay declared above them: field initialisers run in textual order, and
	 * placed below they would see 0 and build arrays of length 2. With 9999 the length is 10001,
	 * enough for index 10000, the highest value tosses reaches.
	 */
	double ys[] = new double[maxTosses + 2];

    //コンストラクタ
    //XMLで呼び出す時とはパラメータが違う
    public MyTenencoin2(Context context) {
        // Used when the view is built in code; nothing else is set up here because every field has
        // an initialiser.
        super(context);
    }

    /**
     * Used when the view is inflated from a layout file, which supplies the XML attributes.
     */
    public MyTenencoin2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Variant taking a default style attribute; like the other constructors it only forwards to
     * View.
     */
    public MyTenencoin2(Context context, AttributeSet attrs, int defStyles) {
        super(context, attrs, defStyles);
    }

    /**
     * Does three jobs in order on every redraw. First it paints the fixed frame, grid and text;
     * then it adds and classifies one toss while the limit allows; then it repaints every stored
     * coin and the running figures. Because the toss happens here, any redraw adds a coin while
     * tosses is at most maxTosses, but only phase 1 chains further redraws.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //画面の背景
        canvas.drawColor(Color.WHITE);

        //グラフ座標枠使用定義
        Paint paint = new Paint();

        //半透明のブルーで背景を塗りつぶす
        paint.setColor(Color.BLUE);
        paint.setAlpha(50);
        // Pale fill over panel x 20 to 700 and y 10 to 1190. setAlpha comes after setColor because
        // setColor replaces the alpha channel as well.
        canvas.drawRect(getWidth()/2 - 360 + 20, getHeight()/2 - 600 + 10,
                getWidth()/2 - 360 + 700, getHeight()/2 - 600 + 1190, paint);

        //ブルーの枠線
        paint.setAlpha(10000);
        // setColor sets all four ARGB channels, so the border uses the opaque alpha carried by
        // Color.BLUE. The loop draws each side twice, moving one pixel inward when i is 1, which
        // makes a 2-pixel border inside the filled area.
        paint.setColor(Color.BLUE);
        //2ピクセル幅の線で枠を描画する(上下左右)
        for(int i=0; i<2; i++) {
            //左軸１
            canvas.drawLine(getWidth()/2 - 360 + 20 + i, getHeight()/2 - 600 + 10 + i,
                    getWidth()/2 - 360 + 20 + i, getHeight()/2 - 600 + 1190 - i, paint);
            //下軸２
            canvas.drawLine(getWidth()/2 - 360 + 20 + i, getHeight()/2 - 600 + 1190 - i,
                    getWidth()/2 - 360 + 700 - i, getHeight()/2 - 600 + 1190 - i, paint);
            //右軸３
            canvas.drawLine(getWidth()/2 - 360 + 700 - i, getHeight()/2 - 600 + 1190 - i,
                    getWidth()/2 - 360 + 700 - i, getHeight()/2 - 600 + 10 + i, paint);
            //上軸４
            canvas.drawLine(getWidth()/2 - 360 + 700 - i, getHeight()/2 - 600 + 10 + i,
                    getWidth()/2 - 360 + 20 + i, getHeight()/2 - 600 + 10 + i, paint);
        }

        // These lines form the lattice the coins land on: vertical lines at panel x 160, 260, 360,
        // 460 and 560, and horizontal lines at y 100 to 500. Each line is extended a little past
        // the outer lines (y 70 to 530, x 135 to 585) so the corner crossings are visible. The
        // numbers must match the centres tested below, where the lattice points are (160 + 100·i,
        // 100 + 100·j) for i and j from 0 to 4.
        paint.setColor(Color.BLACK);

        //タテ線を描画する(x座標の間隔は100)

        //1列目描画
        canvas.drawLine(getWidth()/2 - 360 + 40 + 120, getHeight()/2 - 600 + 70,
        getWidth()/2 - 360 + 40 + 120, getHeight()/2 - 600 + 530, paint);
        //2列目描画
        canvas.drawLine(getWidth()/2 - 360 + 140 + 120, getHeight()/2 - 600 + 70,
                getWidth()/2 - 360+ 140 + 120, getHeight()/2 - 600 + 530, paint);
        //3列目描画
        canvas.drawLine(getWidth()/2 - 360 + 240 + 120, getHeight()/2 - 600 + 70,
                getWidth()/2 - 360 + 240 + 120, getHeight()/2 - 600 + 530, paint);
        //4列目描画
        canvas.drawLine(getWidth()/2 - 360 + 340 + 120, getHeight()/2 - 600 + 70,
                getWidth()/2 - 360 + 340 + 120, getHeight()/2 - 600 + 530, paint);
        //5列目描画
        canvas.drawLine(getWidth()/2 - 360 + 440 + 120, getHeight()/2 - 600 + 70,
                getWidth()/2 - 360+ 440 + 120, getHeight()/2 - 600 + 530, paint);

        //横線群の定義
        //1行目描画
        canvas.drawLine(getWidth()/2 - 360 + 15 + 120, getHeight()/2 - 600 + 100,
                getWidth()/2 - 360 + 465 + 120, getHeight()/2 - 600 + 100, paint);
        //2行目描画
        canvas.drawLine(getWidth()/2 - 360 + 15 + 120, getHeight()/2 - 600 + 200,
                getWidth()/2 - 360 + 465 + 120, getHeight()/2 - 600 + 200, paint);
        //3行目描画
        canvas.drawLine(getWidth()/2 - 360 + 15 + 120, getHeight()/2 - 600 + 300,
                getWidth()/2 - 360 + 465 + 120, getHeight()/2 - 600 + 300, paint);
        //4行目描画
        canvas.drawLine(getWidth()/2 - 360 + 15 + 120, getHeight()/2 - 600 + 400,
                getWidth()/2 - 360 + 465 + 120, getHeight()/2 - 600 + 400, paint);
        //5行目描画
        canvas.drawLine(getWidth()/2 - 360 + 15 + 120, getHeight()/2 - 600 + 500,
                getWidth()/2 - 360 + 465 + 120, getHeight()/2 - 600 + 500, paint);

        //アプリタイトル表示
        paint.setColor(Color.BLUE);
        paint.setTextSize(35);
        // drawText positions text by its baseline, so the y given here is the bottom edge of the
        // title line.
        canvas.drawText("【１０円玉を投げて円周率πを求める】",
                getWidth()/2 - 360 + 50 - 20 + 30, getHeight()/2 - 600 + 45 + 5, paint);

        paint.setColor(Color.BLACK);
        paint.setTextSize(30);
        // These lines describe the touch cycle in onTouchEvent: from phase 0, the first touch
        // starts the throws, the second stops them and the third resets.
        canvas.drawText("※ 画面をﾀｯﾁすると10円玉を自動で投げます。",
                getWidth()/2 - 360 + 50, getHeight()/2 - 600 + 950, paint);
        canvas.drawText("※ もう一度画面をﾀｯﾁすると止まります。",
                getWidth()/2 - 360 + 50, getHeight()/2 - 600 + 990, paint);
        canvas.drawText("※ 更に画面をﾀｯﾁすると初期化されます。",
                getWidth()/2 - 360 + 50, getHeight()/2 - 600 + 1030, paint);
        canvas.drawText("※ 画面が暗くなったらタイトルバーをタッチ！",
                getWidth()/2 - 360 + 50, getHeight()/2 - 600 + 1070, paint);

        //注意アドバイス
        paint.setTextSize(30);
                // Explains the colour rule used in the coin loop and the 4·hits/tosses formula
                // computed after it.
                canvas.drawText("■ 格子点と重なった10円玉を赤い円で、重な",
                        getWidth()/2 - 360 + 50, getHeight()/2 - 600 + 425  + 300, paint);
                canvas.drawText("　らなかった10円玉を青い円で表します。",
                        getWidth()/2 - 360 + 50, getHeight()/2 - 600 + 445 + 300 + 20, paint);
                canvas.drawText("■ (格子点と重なった10円玉の個数)を(投げた",
                        getWidth()/2 - 360 + 50, getHeight()/2 - 600 + 475 + 300 + 40, paint);
                canvas.drawText("　10円玉の総数)で割った値の４倍が円周率π",
                        getWidth()/2 - 360 + 50, getHeight()/2 - 600 + 495 + 300 + 60, paint);
                canvas.drawText("　になっていることを観察してみましょう。",
                        getWidth()/2 - 360 + 50, getHeight()/2 - 600 + 515 + 300 + 80, paint);

        //著作権表示を追加する
        paint.setColor(Color.BLUE);
        paint.setTextSize(30);
        // Footer near the bottom of the blue panel, at panel y 1130.
        canvas.drawText("Copyright(C) T.Example 2021.2.6", getWidth()/2 - 360 + 150 + 10, getHeight()/2 - 600 + 1130, paint);


        //10円の玉を投げる。xはxｓ配列、yはys配列を操作する。
        //上限の回数に達したら、それ以上は投げない
        if(tosses <= maxTosses){
            // The guard tosses <= maxTosses lets tosses reach maxTosses + 1 = 10000 at most, the
            // last index xs and ys can hold. After that, redraws only repaint the stored coins.
            tosses++;
            // Math.random() returns values in [0, 1), so x falls in [160, 560) and y in [100,
            // 500), the square bounded by the outermost lattice lines. Each 100 by 100 cell holds
            // four quarter discs of radius 50 at its corners, together π·50² ≈ 7854 of its 10000
            // area. The chance of a hit is therefore π/4 ≈ 0.785.
            xs[tosses] = Math.random() * 400 + 160;
            ys[tosses] = Math.random() * 400 + 100;

            //格子点と交差（重なっている）かの判定(10円玉の中心が格子点から半径50以内)
            //(1)軸0近辺での判定
            if( ((xs[tosses] - 40 - 120) * (xs[tosses] -40 - 120)) + ((ys[tosses]-100)) * ((ys[tosses]-100)) < 2500) {
                // Each test compares the squared distance from the centre to one lattice point
                // with 50² = 2500, which avoids a square root. For example, centre (190, 130)
                // gives (190-160)² + (130-100)² = 900 + 900 = 1800 < 2500, a hit on the first
                // test. The else-if chain stops at the first match, so one toss adds at most 1 to
                // hits.
                ++hits;
            }
            else if( ((xs[tosses] - 140 - 120) * (xs[tosses] -140 - 120)) + ((ys[tosses]-100)) * ((ys[tosses]-100)) < 2500){
                ++hits;
            }
            else if( ((xs[tosses] - 240 - 120) * (xs[tosses] -240 - 120)) + ((ys[tosses]-100)) * ((ys[tosses]-100)) < 2500){
                ++hits;
            }
            else if( ((xs[tosses] - 340 - 120) * (xs[tosses] -340 - 120)) + ((ys[tosses]-100)) * ((ys[tosses]-100)) < 2500){
                ++hits;
            }
            else if( ((xs[tosses] - 440 - 120) * (xs[tosses] -440 - 120)) + ((ys[tosses]-100))* ((ys[tosses]-100)) <=2500){
                ++hits;
            }
            //(2)軸1近辺での判定
            else if( ((xs[tosses] - 40 - 120) * (xs[tosses] -40 - 120)) + ((ys[tosses]-200)) * ((ys[tosses]-200)) < 2500) {
                // The following groups repeat the same five x tests for lattice rows y = 200, 300,
                // 400 and 500, 25 points in all. A centre that matches none of them is a miss and
                // changes only tosses.
                ++hits;
            }
            else if( ((xs[tosses] - 140 - 120) * (xs[tosses] -140 - 120)) + ((ys[tosses]-200)) * ((ys[tosses]-200)) < 2500){
                ++hits;
            }

            else if( ((xs[tosses] - 240 - 120) * (xs[tosses] -240 - 120)) + ((ys[tosses]-200)) * ((ys[tosses]-200)) < 2500){
                ++hits;
            }
            else if( ((xs[tosses] - 340 - 120) * (xs[tosses] -340 - 120)) + ((ys[tosses]-200)) * ((ys[tosses]-200)) < 2500){
                ++hits;
            }
            else if( ((xs[tosses] - 440 - 120) * (xs[tosses] -440 - 120)) + ((ys[tosses]-200)) * ((ys[tosses]-200)) < 2500){
                ++hits;
            }
            //(3)軸2近辺での判定
            else if( ((xs[tosses] - 40 - 120) * (xs[tosses] -40 - 120)) + ((ys[tosses]-300)) * ((ys[tosses]-300)) < 2500) {
                ++hits;
            }
            else if( ((xs[tosses] - 140 - 120) * (xs[tosses] -140 - 120)) + ((ys[tosses]-300)) * ((ys[tosses]-300)) < 2500){
                ++hits;
            }

            else if( ((xs[tosses] - 240 - 120) * (xs[tosses] -240 - 120)) + ((ys[tosses]-300)) * ((ys[tosses]-300)) < 2500){
                ++hits;
            }
            else if( ((xs[tosses] - 340 - 120) * (xs[tosses] -340 - 120)) + ((ys[tosses]-300)) * ((ys[tosses]-300)) < 2500){
                ++hits;
            }
            else if( ((xs[tosses] - 440 - 120) * (xs[tosses] -440 - 120)) + ((ys[tosses]-300)) * ((ys[tosses]-300)) < 2500){
                ++hits;
            }
            //(4)軸3近辺での判定
            else if( ((xs[tosses] - 40 - 120) * (xs[tosses] -40 - 120)) + ((ys[tosses]-400)) * ((ys[tosses]-400)) < 2500) {
                ++hits;
            }
            else if( ((xs[tosses] - 140 - 120) * (xs[tosses] -140 - 120)) + ((ys[tosses]-400)) * ((ys[tosses]-400)) < 2500){
                ++hits;
            }

            else if( ((xs[tosses] - 240 - 120) * (xs[tosses] -240 - 120)) +((ys[tosses]-400)) * ((ys[tosses]-400)) < 2500){
                ++hits;
            }
            else if( ((xs[tosses] - 340 - 120) * (xs[tosses] -340 - 120)) +((ys[tosses]-400)) * ((ys[tosses]-400)) < 2500){
                ++hits;
            }
            else if( ((xs[tosses] - 440 - 120) * (xs[tosses] -440 - 120)) + ((ys[tosses]-400)) * ((ys[tosses]-400)) < 2500){
                ++hits;
            }

            //(5)軸4近辺での判定
            else if( ((xs[tosses] - 40 - 120) * (xs[tosses] -40 - 120)) + ((ys[tosses]-500)) * ((ys[tosses]-500)) < 2500) {
                // Last lattice row. For a miss, take centre (210, 150): it is 50 away on both axes
                // from (160, 100) and from (260, 100), a squared distance of 5000 each time, and
                // no test passes.
                ++hits;
            }
            else if( ((xs[tosses] - 140 - 120) * (xs[tosses] -140 - 120)) + ((ys[tosses]-500)) * ((ys[tosses]-500)) < 2500){
                ++hits;
            }

            else if( ((xs[tosses] - 240 - 120) * (xs[tosses] -240 - 120)) +((ys[tosses]-500)) * ((ys[tosses]-500)) < 2500){
                ++hits;
            }
            else if( ((xs[tosses] - 340 - 120) * (xs[tosses] -340 - 120)) +((ys[tosses]-500)) * ((ys[tosses]-500)) < 2500){
                ++hits;
            }
            else if( ((xs[tosses] - 440 - 120) * (xs[tosses] -440 - 120)) + ((ys[tosses]-500)) * ((ys[tosses]-500)) < 2500){
                ++hits;
            }
        }

        //10円玉の座標表示(10000個配列)
        //格子点と重なった10円玉は赤い円、重ならなかった10円玉は青い円で描く
        for(index = 1; index <= tosses; index ++){

            //(1)軸0近辺の10円玉色調
            if( ((xs[index] - 40 - 120) * (xs[index] -40 - 120)) + ((ys[index]-100)) * ((ys[index]-100)) < 2500) {

                // The loop repeats the distance tests for every stored coin on each frame, so the
                // work per frame grows with tosses, up to 10000 circles. Stored centres are
                // already in panel coordinates, so only the panel origin is added; the int cast
                // truncates, turning 190.7 into 190.
                drawX = (int)xs[index] + ((getWidth()/2 - 360));
                drawY = (int)ys[index] + (getHeight()/2 - 600);
                // Red marks a coin that covers a lattice point. STROKE draws only the outline, so
                // overlapping coins stay visible. The on-screen radius of 50 equals the radius
                // used in the hit test at a 1:1 scale, so each red circle visibly encloses a grid
                // crossing.
                paint.setColor(Color.RED);
                //枠線だけの円にする
                paint.setStyle(Paint.Style.STROKE);
                //円を描く(中心x，中心y，半径，ペイント)
                canvas.drawCircle(drawX, drawY, 50, paint);
            }
            else if( ((xs[index] - 140 - 120) * (xs[index] - 140- 120)) + ((ys[index]-100)) * ((ys[index]-100)) < 2500){
                drawX = (int)xs[index] + ((getWidth()/2 - 360));
                drawY = (int)ys[index] + (getHeight()/2 - 600);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(drawX, drawY, 50, paint);
            }

            else if( ((xs[index] - 240 - 120) * (xs[index] -240 - 120)) + ((ys[index]-100)) * ((ys[index]-100)) < 2500){
                drawX = (int)xs[index] + ((getWidth()/2 - 360));
                drawY = (int)ys[index] + (getHeight()/2 - 600);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(drawX, drawY, 50, paint);
            }
            else if( ((xs[index] - 340 - 120) * (xs[index] -340 - 120)) + ((ys[index]-100)) * ((ys[index]-100)) < 2500){
                drawX = (int)xs[index] + ((getWidth()/2 - 360));
                drawY = (int)ys[index] + (getHeight()/2 - 600);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(drawX, drawY, 50, paint);
            }
            else if( ((xs[index] - 440 - 120) * (xs[index] -440 - 120)) + ((ys[index]-100)) * ((ys[index]-100)) < 2500){
                drawX = (int)xs[index] + ((getWidth()/2 - 360));
                drawY = (int)ys[index] + (getHeight()/2 - 600);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(drawX, drawY, 50, paint);
            }

            //軸1近辺の座標判定
            else if( ((xs[index] - 40 - 120) * (xs[index] -40 - 120)) + ((ys[index]-200)) * ((ys[index]-200)) < 2500) {

                drawX = (int)xs[index] + ((getWidth()/2 - 360));
                drawY = (int)ys[index] + (getHeight()/2 - 600);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(drawX, drawY, 50, paint);
            }
            else if( ((xs[index] - 140 - 120) * (xs[index] - 140- 120)) + ((ys[index]-200)) * ((ys[index]-200)) < 2500){
                drawX = (int)xs[index] + ((getWidth()/2 - 360));
                drawY = (int)ys[index] + (getHeight()/2 - 600);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(drawX, drawY, 50, paint);
            }

            else if( ((xs[index] - 240 - 120) * (xs[index] -240 - 120)) + ((ys[index]-200)) * ((ys[index]-200)) < 2500){
                drawX = (int)xs[index] + ((getWidth()/2 - 360));
                drawY = (int)ys[index] + (getHeight()/2 - 600);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(drawX, drawY, 50, paint);
            }
            else if( ((xs[index] - 340 - 120) * (xs[index] -340 - 120)) + ((ys[index]-200)) * ((ys[index]-200)) < 2500){
                drawX = (int)xs[index] + ((getWidth()/2 - 360));
                drawY = (int)ys[index] + (getHeight()/2 - 600);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(drawX, drawY, 50, paint);
            }
            else if( ((xs[index] - 440 - 120) * (xs[index] -440 - 120)) + ((ys[index]-200)) * ((ys[index]-200)) < 2500){
                drawX = (int)xs[index] + ((getWidth()/2 - 360));
                drawY = (int)ys[index] + (getHeight()/2 - 600);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(drawX, drawY, 50, paint);
            }
            //軸2の場合
            else if( ((xs[index] - 40 - 120) * (xs[index] -40 - 120)) + ((ys[index]-300)) * ((ys[index]-300)) < 2500) {

                drawX = (int)xs[index] + ((getWidth()/2 - 360));
                drawY = (int)ys[index] + (getHeight()/2 - 600);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(drawX, drawY, 50, paint);
            }
            else if( ((xs[index] - 140 - 120) * (xs[index] - 140- 120)) + ((ys[index]-300)) * ((ys[index]-300)) < 2500){
                drawX = (int)xs[index] + ((getWidth()/2 - 360));
                drawY = (int)ys[index] + (getHeight()/2 - 600);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(drawX, drawY, 50, paint);
            }

            else if( ((xs[index] - 240 - 120) * (xs[index] -240 - 120)) + ((ys[index]-300)) * ((ys[index]-300)) < 2500){
                drawX = (int)xs[index] + ((getWidth()/2 - 360));
                drawY = (int)ys[index] + (getHeight()/2 - 600);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(drawX, drawY, 50, paint);
            }
            else if( ((xs[index] - 340 - 120) * (xs[index] -340 - 120)) + ((ys[index]-300)) * ((ys[index]-300)) < 2500){
                drawX = (int)xs[index] + ((getWidth()/2 - 360));
                drawY = (int)ys[index] + (getHeight()/2 - 600);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(drawX, drawY, 50, paint);
            }
            else if( ((xs[index] - 440 - 120) * (xs[index] -440 - 120)) + ((ys[index]-300)) * ((ys[index]-300)) < 2500){
                drawX = (int)xs[index] + ((getWidth()/2 - 360));
                drawY = (int)ys[index] + (getHeight()/2 - 600);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(drawX, drawY, 50, paint);
            }
            //軸3の場合
            else if( ((xs[index] - 40 - 120) * (xs[index] -40 - 120)) + ((ys[index]-400)) * ((ys[index]-400)) < 2500) {

                drawX = (int)xs[index] + ((getWidth()/2 - 360));
                drawY = (int)ys[index] + (getHeight()/2 - 600);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(drawX, drawY, 50, paint);
            }
            else if( ((xs[index] - 140 - 120) * (xs[index] - 140- 120)) + ((ys[index]-400)) * ((ys[index]-400)) < 2500){
                drawX = (int)xs[index] + ((getWidth()/2 - 360));
                drawY = (int)ys[index] + (getHeight()/2 - 600);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(drawX, drawY, 50, paint);
            }

            else if( ((xs[index] - 240 - 120) * (xs[index] -240 - 120)) + ((ys[index]-400)) * ((ys[index]-400)) < 2500){
                drawX = (int)xs[index] + ((getWidth()/2 - 360));
                drawY = (int)ys[index] + (getHeight()/2 - 600);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(drawX, drawY, 50, paint);
            }
            else if( ((xs[index] - 340 - 120) * (xs[index] -340 - 120)) + ((ys[index]-400)) * ((ys[index]-400)) < 2500){
                drawX = (int)xs[index] + ((getWidth()/2 - 360));
                drawY = (int)ys[index] + (getHeight()/2 - 600);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(drawX, drawY, 50, paint);
            }
            else if( ((xs[index] - 440 - 120) * (xs[index] -440 - 120)) + ((ys[index]-400)) * ((ys[index]-400)) < 2500){
                drawX = (int)xs[index] + ((getWidth()/2 - 360));
                drawY = (int)ys[index] + (getHeight()/2 - 600);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(drawX, drawY, 50, paint);
            }
            //軸4の場合
            else if( ((xs[index] - 40 - 120) * (xs[index] -40 - 120)) + ((ys[index]-400)) * ((ys[index]-400)) < 2500) {

                drawX = (int)xs[index] + ((getWidth()/2 - 360));
                drawY = (int)ys[index] + (getHeight()/2 - 600);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(drawX, drawY, 50, paint);
            }
            else if( ((xs[index] - 140 - 120) * (xs[index] - 140- 120)) + ((ys[index]-400)) * ((ys[index]-400)) < 2500){
                drawX = (int)xs[index] + ((getWidth()/2 - 360));
                drawY = (int)ys[index] + (getHeight()/2 - 600);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(drawX, drawY, 50, paint);
            }

            else if( ((xs[index] - 240 - 120) * (xs[index] -240 - 120)) + ((ys[index]-400)) * ((ys[index]-400)) < 2500){
                drawX = (int)xs[index] + ((getWidth()/2 - 3360));
                drawY = (int)ys[index] + (getHeight()/2 - 600);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(drawX, drawY, 50, paint);
            }
            else if( ((xs[index] - 340 - 120) * (xs[index] -340 - 120)) + ((ys[index]-400)) * ((ys[index]-400)) < 2500){
                drawX = (int)xs[index] + ((getWidth()/2 - 360));
                drawY = (int)ys[index] + (getHeight()/2 - 600);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(drawX, drawY, 50, paint);
            }
            else if( ((xs[index] - 440 - 120) * (xs[index] -440 - 120)) + ((ys[index]-400)) * ((ys[index]-400)) < 2500){
                drawX = (int)xs[index] + ((getWidth()/2 - 360));
                drawY = (int)ys[index] + (getHeight()/2 - 600);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(drawX, drawY, 50, paint);
            }
            //軸5の場合
            else if( ((xs[index] - 40 - 120) * (xs[index] -40 - 120)) + ((ys[index]-500)) * ((ys[index]-500)) < 2500) {

                drawX = (int)xs[index] + ((getWidth()/2 - 360));
                drawY = (int)ys[index] + (getHeight()/2 - 600);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(drawX, drawY, 50, paint);
            }
            else if( ((xs[index] - 140 - 120) * (xs[index] - 140- 120)) + ((ys[index]-500)) * ((ys[index]-500)) < 2500){
                drawX = (int)xs[index] + ((getWidth()/2 - 360));
                drawY = (int)ys[index] + (getHeight()/2 - 600);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(drawX, drawY, 50, paint);
            }

            else if( ((xs[index] - 240 - 120) * (xs[index] -240 - 120)) + ((ys[index]-500)) * ((ys[index]-500)) < 2500){
                drawX = (int)xs[index] + ((getWidth()/2 - 360));
                drawY = (int)ys[index] + (getHeight()/2 - 600);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(drawX, drawY, 50, paint);
            }
            else if( ((xs[index] - 340 - 120) * (xs[index] -340 - 120)) + ((ys[index]-500)) * ((ys[index]-500)) < 2500){
                drawX = (int)xs[index] + ((getWidth()/2 - 360));
                drawY = (int)ys[index] + (getHeight()/2 - 600);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(drawX, drawY, 50, paint);
            }
            else if( ((xs[index] - 440 - 120) * (xs[index] -440 - 120)) + ((ys[index]-500)) * ((ys[index]-500)) < 2500){
                drawX = (int)xs[index] + ((getWidth()/2 - 360));
                drawY = (int)ys[index] + (getHeight()/2 - 600);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(drawX, drawY, 50, paint);
            }

            //青色指定
            else{
                // Reached only when no test matched, so the coin is a miss and is drawn as a blue
                // outline.
                drawX = (int)xs[index] + ((getWidth()/2 - 360));
                drawY = (int)ys[index] + (getHeight()/2 - 600);
                paint.setColor(Color.BLUE);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(drawX, drawY, 50, paint);
            }
        }

        //円周率piの計算
        piEstimate = (hits * 4.0)/tosses;

        // tosses is at least 1 by this point, because the toss block runs whenever tosses <=
        // maxTosses, including right after a reset, so the divisor is never zero. Multiplying by
        // 4.0 makes the expression a double so the ratio is not truncated: 785 hits out of 1000
        // tosses give 3.14.
        paint.setColor(Color.BLUE);
        paint.setTextSize(40);
        // The double is concatenated in its full default string form, so the number of digits
        // shown varies from frame to frame.
        canvas.drawText("円周率π=" + piEstimate,
                getWidth()/2 - 360 + 60 - 10, getHeight()/2 - 600 + 570 + 20, paint);

        //格子点と交差（重なる）した10円玉の数
        paint.setTextSize(35);
        paint.setColor(Color.BLACK);
        // The raw totals behind the estimate above, reread from the fields on every frame.
        canvas.drawText("格子点と重なった10円玉の個数=" + hits + " 個",
                getWidth()/2 - 360 + 60 - 10, getHeight()/2 - 600 + 600 + 10 + 20, paint);

        //投げた10円玉の総数
        paint.setTextSize(35);
        canvas.drawText("投げた10円玉の総数=" + tosses + " 個",
                getWidth()/2 - 360 + 60 - 10, getHeight()/2 - 600 + 630 + 20 + 20, paint);

        //画面更新
        if(tosses <= maxTosses & phase == 1){
            //再描画して次の10円玉を投げ続ける
            invalidate();
        }

        //上限に達したら停止状態にする
        if(tosses == maxTosses){
            // Once tosses equals maxTosses the view switches to the stopped phase. The redraw
            // already requested in this frame still runs and adds toss number 10000, but with
            // phase 2 it calls invalidate no more, so the chain of frames ends there.
            phase = 2;
        }
    }

    //タッチイベント(0:初期化 1:自動で投げる 2:停止 を順に切り替える)
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Pre-incrementing and then taking modulo 3 cycles phase 0 → 1 → 2 → 0, one step per
        // delivered event. The step happens for whatever event action arrives, not only a press.
        phase = ++phase % 3;

        // Phase 0 clears only the counters. Old xs and ys entries remain, but they are never read
        // beyond tosses and are overwritten as new tosses arrive.
        if(phase == 0){
            hits =0;
            tosses = 0;
        }

        //処理を実行。
        invalidate();
        // Returning false for the initial press means the view is not sent the rest of that
        // gesture, so moves and the release do not advance phase again and each tap counts as one
        // step. The invalidate above is what starts the chain of redraws when phase becomes 1.
        return false;

    }
}

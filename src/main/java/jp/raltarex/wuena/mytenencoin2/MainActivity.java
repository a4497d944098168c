/*
 * Starts the app by making a MyTenencoin2 view, built with this activity, the whole content of the
 * window.
 */
package jp.raltarex.wuena.mytenencoin2;

import android.app.Activity;
import android.os.Bundle;

//アプリの起動時に10円玉投げの画面を表示する
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new MyTenencoin2(this));
    }
}

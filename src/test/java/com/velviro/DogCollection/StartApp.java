package com.velviro.DogCollection;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: `mvn -q test -Dtest=StartApp` runs the app's launcher activity with the site
 * stand-in, saves what it shows in target/screen.png and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		HoloMainActivity activity = AppRun.launch();
		View screen = activity.getWindow().getDecorView();
		// Needs the native graphics mode for real pixels, and the decor view laid out by setup for
		// its size.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// Relative to the working directory; the target folder must exist, as it does under Maven.
		try (OutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		List<String> texts = new ArrayList<>();
		// Only the pager's texts; the header is printed apart.
		AppRun.texts(activity.findViewById(R.id.pager), texts);
		System.out.println("On screen: " + activity.headView.getText() + " | " + String.join(" | ", texts));
	}
}

package talretec.basic;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

import talretec.main.JejuProjectActivity;

/**
 * One drawable as a GL texture. DrawTexture draws a textured quad in the 800x480 space that
 * Renderer sets up, where the vertex and texture-coordinate arrays are already enabled.
 */
public class Texture {
	private int[] name = new int[1];
	private float width, height;
	private FloatBuffer vertices = buffer();
	private FloatBuffer coords = buffer();

	private static FloatBuffer buffer() {
		return ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
	}

	/**
	 * Decodes the drawable at its file size, without density scaling, and keeps that size.
	 */
	public void LoadTexture(GL10 gl, int resId) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inScaled = false;
		Bitmap bitmap = BitmapFactory.decodeResource(JejuProjectActivity.getActivity().getResources(), resId, options);
		width = bitmap.getWidth();
		height = bitmap.getHeight();

		gl.glGenTextures(1, name, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, name[0]);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		// Android decodes with premultiplied alpha, which the blend function in Renderer expects.
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
		bitmap.recycle();
	}

	/**
	 * The whole image at (x, y).
	 */
	public void DrawTexture(GL10 gl, float x, float y, float scaleX, float scaleY) {
		DrawTexture(gl, 1, x, y, 0, 0, width, height, 0, 0, 0, scaleX, scaleY);
	}

	/**
	 * The w x h rectangle at (srcX, srcY) of the image, at (x, y). p, q and r are 0 at every
	 * caller and change nothing.
	 */
	public void DrawTexture(GL10 gl, float x, float y, float srcX, float srcY, float w, float h,
			float p, float q, float r, float scaleX, float scaleY) {
		DrawTexture(gl, 1, x, y, srcX, srcY, w, h, p, q, r, scaleX, scaleY);
	}

	/**
	 * The same, faded by alpha (0 transparent, 1 opaque).
	 */
	public void DrawTexture(GL10 gl, float alpha, float x, float y, float srcX, float srcY, float w, float h,
			float p, float q, float r, float scaleX, float scaleY) {
		float right = x + w * scaleX, bottom = y + h * scaleY;
		vertices.clear();
		vertices.put(new float[] { x, y, right, y, x, bottom, right, bottom }).position(0);
		coords.clear();
		coords.put(new float[] { srcX / width, srcY / height, (srcX + w) / width, srcY / height,
				srcX / width, (srcY + h) / height, (srcX + w) / width, (srcY + h) / height }).position(0);

		gl.glBindTexture(GL10.GL_TEXTURE_2D, name[0]);
		// Premultiplied colours fade by scaling all four channels.
		gl.glColor4f(alpha, alpha, alpha, alpha);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertices);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, coords);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
	}
}

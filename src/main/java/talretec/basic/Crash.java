package talretec.basic;

import android.graphics.Rect;

/**
 * 충돌체크 클래스
 *
 */
public class  Crash {
	private static Rect obj1 = new Rect();
	private static Rect obj2 = new Rect();

	// 두 물체의 사각형 충돌 여부 반환
	public static boolean CrashCheck(float w1, float h1, float x1, float y1,
			float w2, float h2, float x2, float y2) {
		// Positions and sizes are truncated to int separately before comparing: x 1.9 with width
		// 1.9 gives 1 to 2.
		obj1.set((int)x1, (int)y1, (int)x1 + (int)w1, (int)y1 + (int)h1);
		obj2.set((int)x2, (int)y2, (int)x2 + (int)w2, (int)y2 + (int)h2);

		// The test is inclusive, so rects that only touch at an edge count as a hit.
		if (obj1.bottom >= obj2.top && obj1.top <= obj2.bottom
				&& obj1.right >= obj2.left && obj1.left <= obj2.right) {
			return true;
		} else
			return false;
	}

	// 두 객체의 Rect로 생성된 영역끼리 충돌 하는 경우
	public static boolean CrashCheck(Rect obj1, Rect obj2) {

		if (obj1.bottom >= obj2.top && obj1.top <= obj2.bottom
				&& obj1.right >= obj2.left && obj1.left <= obj2.right) {
			return true;
		} else
			return false;
	}

}

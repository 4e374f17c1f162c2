package tech.evmeto.base.third.util

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import java.io.ByteArrayOutputStream
import java.io.File
import javax.net.ssl.HttpsURLConnection
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import tech.evmeto.aibase.feature.TestActivity
import tech.evmeto.base.third.retrofit.RetrofitRequester

/** Images into a screen of the app (its ai/test page) on the app as it starts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageLoaderTest {
    private val server = MockWebServer()
    private val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun loadsUrlsAndFilesWithTheirOptions() {
        // https on this machine, so that an oss:// address (converted to https://) reaches it
        val cert = HeldCertificate.Builder().addSubjectAlternativeName("localhost")
            .addSubjectAlternativeName("127.0.0.1").build()
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory(), false)
        // This replaces the JVM-wide default factory for HttpsURLConnection with one that trusts
        // only the test certificate.
        HttpsURLConnection.setDefaultSSLSocketFactory(
            HandshakeCertificates.Builder().addTrustedCertificate(cert.certificate).build().sslSocketFactory()
        )
        // The one queued response is a 40x40 solid red PNG.
        server.enqueue(MockResponse().setBody(Buffer().write(png(Color.RED))))
        server.start()
        val host = server.url("/").host
        // The server's host is registered as an image host, so addresses on it get the suffix
        // rewrite checked below.
        ImageLoader.updateHosts(listOf(host))

        val fromUrl = imageView()
        // The 100x100 view scales the 40x40 image up, and radius 20 rounds its corners.
        ImageLoader.load(fromUrl, "oss://$host:${server.port}/pic/a.png?imginfo=w40", radius = 20, isCenterCrop = true)
        // The placeholder thumbnail (echo_image_place_holder, #D84B4B) may show before the image
        val bitmap = await(fromUrl) { it.getPixel(50, 50) != 0xFFD84B4B.toInt() }
        // The wait above returns only once the server has been called, so the request is already
        // recorded.
        val request = server.takeRequest()
        // HD host: the 1080 suffix is added; imginfo is dropped; the resource headers go along
        assertEquals("/pic/a.png!lfit_w1080_webp", request.path)
        RetrofitRequester.getResourceHeaderMap().forEach { (k, v) -> assertEquals(v, request.getHeader(k)) }
        // The centre pixel is red, while the corner at (0,0) is fully transparent because of the
        // rounded corners.
        assertEquals(Color.RED, bitmap.getPixel(50, 50))
        assertEquals(0, Color.alpha(bitmap.getPixel(0, 0)))

        val file = File(activity.cacheDir, "half.png").apply { writeBytes(png(Color.RED, Color.BLUE)) }
        // await with no check takes the first bitmap drawable, because a local file needs no wait
        // for the placeholder to clear.
        val circle = await(imageView().also { ImageLoader.load(it, file, isCircle = true) })
        assertEquals(0, Color.alpha(circle.getPixel(0, 0)))
        // A quarter of the way across at mid-height lies in the red left half and inside the
        // circle; the corner lies outside the circle.
        assertEquals(Color.RED, circle.getPixel(circle.width / 4, circle.height / 2))
    }

    /**
     * Each call replaces the activity's content with a new 100x100 ImageView, so each load draws
     * into a view of its own.
     */
    private fun imageView() = ImageView(activity).also { activity.setContentView(it, ViewGroup.LayoutParams(100, 100)) }

    /** A 40x40 PNG: the left half in [left], the right half in [right]. */
    private fun png(left: Int, right: Int = left): ByteArray {
        // ARGB_8888 keeps a full alpha channel, so the transparent-corner checks read real alpha
        // values.
        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        for (x in 0 until 40) for (y in 0 until 40) bitmap.setPixel(x, y, if (x < 20) left else right)
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    /**
     * Idles the main looper every 20 ms for up to 10 seconds, returns the first bitmap for which
     * shown is true, and throws AssertionError if none appears in time.
     */
    private fun await(view: ImageView, shown: (Bitmap) -> Boolean = { true }): Bitmap {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            (view.drawable as? BitmapDrawable)?.bitmap?.takeIf(shown)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no image loaded")
    }
}

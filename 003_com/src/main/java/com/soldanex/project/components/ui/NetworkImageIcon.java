package com.soldanex.project.components.ui;

import java.awt.Image;
import java.awt.image.ImageObserver;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * An image icon that's retrieved from a network resource.
 */
public class NetworkImageIcon extends ImageIcon implements Runnable, ImageObserver
{
    /** The image URL */
    private final URL url;

    /** The cookies to add to the connection */
    private final String cookies;

    /** True to have the network icon adjusted to the icon size */
    private final boolean resize;

    /** The change listener */
    private ChangeListener changeLsnr;

    /**
     * Create the network image icon.
     *
     * @param url The URL.
     * @param defaultIcon The default icon.
     */
    public NetworkImageIcon(URL url, Image defaultIcon, boolean resize, String cookies)
    {
        // The default image shows until the download completes and stays if the download fails.
        super(defaultIcon);
        this.url = url;
        this.resize = resize;
        this.cookies = cookies;
        // Started last so the final fields are set before the thread reads them.
        new Thread(this).start();
    }

    /**
     * @see java.lang.Runnable#run()
     */
    public void run()
    {
        try
        {
            InputStream is = openConnectionCheckRedirects(url.openConnection());
            Image img;
            try
            {
                img = ImageIO.read(is);
            }
            finally
            {
                is.close();
            }
            // ImageIO.read returns a fully decoded image, so a positive size is reported straight
            // away as ALLBITS. A null result or any error is swallowed and the default image
            // remains.
            int w = img.getWidth(this);
            if (w > 0)
            {
                int h = img.getHeight(this);
                if (h > 0)
                    imageUpdate(img, ImageObserver.ALLBITS, 0, 0, w, h);
            }
        }
        catch (Exception ignore) {}
    }

    // Follows HTTP redirects manually (at most 5, only to http/https targets)
    private InputStream openConnectionCheckRedirects(URLConnection c) throws IOException
    {
        boolean redir;
        int redirects = 0;
        InputStream in = null;
        do
        {
            // Automatic redirects are turned off so that each hop can be checked here.
            if (c instanceof HttpURLConnection)
            {
                ((HttpURLConnection)c).setInstanceFollowRedirects(false);
            }
            if (cookies != null && c.getURL().getHost().equalsIgnoreCase(url.getHost()))
            {
                c.setRequestProperty("Cookie", cookies);
            }
            in = c.getInputStream();
            redir = false;
            if ( c instanceof HttpURLConnection )
            {
                HttpURLConnection http = (HttpURLConnection) c;
                int stat = http.getResponseCode();
                // Handles redirect codes 300 to 307 except 304 and 306. A relative Location is
                // resolved against the current URL.
                if ( stat >= 300 && stat <= 307 && stat != 306 && stat != HttpURLConnection.HTTP_NOT_MODIFIED )
                {
                    URL base = http.getURL();
                    String newLocation = http.getHeaderField( "Location" );
                    URL target = null;
                    if ( newLocation != null )
                    {
                        target = new URL(base, newLocation);
                    }
                    http.disconnect();
                    // A missing Location, a target that is not http or https, or a sixth redirect
                    // throws. The count is checked before it is incremented, so at most five hops
                    // are followed.
                    if ( target == null || !target.getProtocol().equals( "http" ) && !target.getProtocol().equals( "https" ) || redirects
                        >= 5 )
                    {
                        throw new SecurityException( "illegal URL redirect" );
                    }
                    redir = true;
                    c = target.openConnection();
                    redirects++;
                }
            }
        } while(redir);
        return in;
    }

    /**
     * @see java.awt.image.ImageObserver#imageUpdate(java.awt.Image, int, int, int, int, int)
     */
    public boolean imageUpdate(Image img, int flags, int x, int y, int w, int h)
    {
        // The image is scaled to the current icon size, which is the default image's size. For
        // example, a 64x64 download shown with a 16x16 default is drawn at 16x16.
        if ((flags & ImageObserver.ALLBITS) == ImageObserver.ALLBITS)
        {
            // Scale image on demand
            if (resize && (getIconWidth() != w || getIconHeight() != h))
                img = img.getScaledInstance(getIconWidth(), getIconHeight(), Image.SCALE_SMOOTH);
            setNewImage(img);
            // Returning false tells the image producer that no further updates are needed.
            return false;
        }
        return (flags & (ERROR | ABORT)) == 0;
    }
    
    private void setNewImage(final Image image)
    {
        // The image and the listener are touched only on the event dispatch thread. The listener
        // fires once and is then cleared. Setting it in the same event-thread task that created
        // the icon is early enough, because this runnable is queued behind that task.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                setImage(image);
                if (changeLsnr != null)
                {
                    changeLsnr.stateChanged(new ChangeEvent(NetworkImageIcon.this));
                    changeLsnr = null;
                }
            }
        });
    }

    /**
     * Set the optional change listener that is notified when the image is retrieved (called from an async thread).
     *
     * @param changeLsnr The change listener.
     */
    public void setChangeListener(ChangeListener changeLsnr)
    {
        this.changeLsnr = changeLsnr;
    }
}

package server;

import java.io.File;
import java.util.Collections;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.ClearTextPasswordEncryptor;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

/**
 * A stand-in for the FTP server the app uploads videos to (SourceFileFragment, through
 * utils/FtpUtils), handing on to Apache FtpServer. It listens on 127.0.0.1, on port 21 as the app
 * names it unless given another, with the one user the app logs in as (ftpuser and the password
 * SourceFileFragment sends), who may write to a home folder under target/ (target/ftp-home unless
 * given another).
 */
public class FtpStandIn {
    public static final int DEFAULT_PORT = 21;
    public static final String USER = "ftpuser";
    /** The password SourceFileFragment.uploadFile sends. */
    public static final String PASSWORD = "YOUR_FTP_PASSWORD";

    private final int port;
    private final File home;
    private FtpServer server;

    public FtpStandIn(int port, File home) {
        this.port = port;
        this.home = home;
    }

    /** Arguments: [port [home folder]]; defaults 21 and target/ftp-home. */
    public static void main(String[] args) throws Exception {
        FtpStandIn ftp = new FtpStandIn(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT,
                new File(args.length > 1 ? args[1] : "target/ftp-home")).start();
        System.out.println("FTP stand-in listening on 127.0.0.1:" + ftp.port + ", home " + ftp.home.getAbsolutePath());
        Runtime.getRuntime().addShutdownHook(new Thread(ftp::stop));
        Thread.currentThread().join();
    }

    public synchronized FtpStandIn start() throws FtpException {
        if (server != null) return this;
        home.mkdirs();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        listener.setPort(port);
        PropertiesUserManagerFactory users = new PropertiesUserManagerFactory();
        users.setPasswordEncryptor(new ClearTextPasswordEncryptor());
        UserManager userManager = users.createUserManager();
        BaseUser user = new BaseUser();
        user.setName(USER);
        user.setPassword(PASSWORD);
        user.setHomeDirectory(home.getAbsolutePath());
        user.setAuthorities(Collections.singletonList(new WritePermission()));
        userManager.save(user);
        FtpServerFactory factory = new FtpServerFactory();
        factory.addListener("default", listener.createListener());
        factory.setUserManager(userManager);
        server = factory.createServer();
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop();
        server = null;
    }

    /** The folder uploads land in. */
    public File getHome() {
        return home;
    }
}

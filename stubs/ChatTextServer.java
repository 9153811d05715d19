import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

// Stands in for the add-on's web server: serves one text file on 127.0.0.1 for any path.
// Run it on the JVM, not the phone: java -cp target/classes ChatTextServer <port> <file>
public class ChatTextServer {

    public static void main(String[] args) throws IOException {
        final byte[] text = Files.readAllBytes(Paths.get(args[1]));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                exchange.sendResponseHeaders(200, text.length);
                OutputStream out = exchange.getResponseBody();
                out.write(text);
                out.close();
            }
        });
        server.start();
    }
}

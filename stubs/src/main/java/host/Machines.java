// Stand-in for the host's two machines; see the class comment below and the README.
package host;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * Stand-in for the host's two machines: a client and a dedicated server, as two computers joined by
 * the network. Each is loaded in a class loader of its own from the same classpath (parent: the
 * JDK's platform loader), so each has its own static state, and starts the mod through
 * {@link ModLoader} for its side. The network stand-in joins them: a message sent on one machine's
 * SimpleNetworkWrapper is handed as bytes (channel name, then what its toBytes wrote) to the other
 * machine's channel of the same name, which reads it with fromBytes and calls its handler. Only java
 * types cross between the machines.
 */
public final class Machines {

    public final ClassLoader client;
    public final ClassLoader server;

    private Machines(ClassLoader client, ClassLoader server) {
        this.client = client;
        this.server = server;
    }

    /**
     * Starts the dedicated server and the client (their files under dir/server and dir/client),
     * connects them and lets the player join: on the server, then on its client.
     */
    public static Machines start(String modClass, File dir, String player) throws Exception {
        List<URL> urls = new ArrayList<URL>();
        for (String path : System.getProperty("java.class.path").split(File.pathSeparator)) {
            urls.add(new File(path).toURI().toURL());
        }
        URL[] classpath = urls.toArray(new URL[0]);
        ClassLoader platform = ClassLoader.getSystemClassLoader().getParent();
        Machines machines = new Machines(new URLClassLoader(classpath, platform), new URLClassLoader(classpath, platform));
        Object server = machines.startSide(machines.server, "SERVER", modClass, new File(dir, "server"));
        Object client = machines.startSide(machines.client, "CLIENT", modClass, new File(dir, "client"));
        machines.wire(machines.client, machines.server);
        machines.wire(machines.server, machines.client);
        Object joined = server.getClass().getMethod("join", String.class).invoke(server, player);
        machines.server.loadClass("cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper")
                .getField("clientPlayer").set(null, joined);
        client.getClass().getMethod("join", String.class).invoke(client, player);
        return machines;
    }

    private Object startSide(ClassLoader machine, String side, String modClass, File dir) throws Exception {
        Class<?> sideType = machine.loadClass("cpw.mods.fml.relauncher.Side");
        Object sideValue = sideType.getField(side).get(null);
        Class<?> network = machine.loadClass("cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper");
        network.getField("machineSide").set(null, sideValue);
        return machine.loadClass("host.ModLoader").getMethod("start", Class.class, sideType, File.class)
                .invoke(null, machine.loadClass(modClass), sideValue, dir);
    }

    /** What the sender's network hands on reaches the receiver's SimpleNetworkWrapper.receive. */
    private void wire(ClassLoader sender, ClassLoader receiver) throws Exception {
        final Method receive = receiver.loadClass("cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper")
                .getMethod("receive", String.class, byte[].class);
        BiConsumer<String, byte[]> hook = (channel, bytes) -> {
            try {
                receive.invoke(null, channel, bytes);
            } catch (InvocationTargetException e) {
                throw rethrow(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        };
        sender.loadClass("cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper").getField("remote").set(null, hook);
    }

    /** Runs the public static method of that name in the class as the machine loads it. */
    public Object call(ClassLoader machine, String className, String method, Object... args) throws Exception {
        for (Method m : machine.loadClass(className).getMethods()) {
            if (m.getName().equals(method) && m.getParameterTypes().length == args.length) {
                try {
                    return m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw rethrow(e.getCause());
                }
            }
        }
        throw new NoSuchMethodException(className + "." + method);
    }

    private static RuntimeException rethrow(Throwable cause) {
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        throw new IllegalStateException(cause);
    }
}

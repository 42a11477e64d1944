#!/usr/bin/env python3
"""Stand-in for the app's model/help/support server (stubs/, not the real service).

Serves the three GET calls of ApiService (data/dataSource/remote/api/ApiService.kt) from the
JSON files in stubs/data/, each wrapped in the envelope the app's models parse:
{"IsSuccess": bool, "Message": str, "StatusCode": int, "Model": ...}.

    Devices/GetAllCategories -> data/categories.json (list of categories with their devices)
    Devices/GetDeviceHelp    -> data/help.json       (list of {id, title, helpText})
    Devices/GetSupportData   -> data/support.json    ({id, phoneNumber, email, ...})

Start:  python3 stubs/server.py [port]      (listens on 127.0.0.1, port 8765 by default,
                                             the app's BASE_URL in data/di/BaseRetrofit.kt)
Only the Python standard library is used. The data files are read on every request.
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

DATA_DIR = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data")

ROUTES = {
    "/Devices/GetAllCategories": "categories.json",
    "/Devices/GetDeviceHelp": "help.json",
    "/Devices/GetSupportData": "support.json",
}


def envelope(model, success=True, message="", status=200):
    return {"IsSuccess": success, "Message": message, "StatusCode": status, "Model": model}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        path = self.path.split("?", 1)[0].rstrip("/")
        name = ROUTES.get(path)
        if name is None:
            self.reply(404, envelope(None, False, "Not found: " + path, 404))
            return
        try:
            with open(os.path.join(DATA_DIR, name), encoding="utf-8") as f:
                model = json.load(f)
        except (OSError, ValueError) as e:
            self.reply(500, envelope(None, False, "Cannot read %s: %s" % (name, e), 500))
            return
        self.reply(200, envelope(model))

    def reply(self, code, body):
        data = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, fmt, *args):
        sys.stderr.write("stub: " + (fmt % args) + "\n")


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("stub server listening on http://127.0.0.1:%d/" % port, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
